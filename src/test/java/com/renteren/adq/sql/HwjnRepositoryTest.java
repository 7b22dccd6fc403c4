/*
 * The test writes a shelf entry, a downloaded chapter and a draft through HwjnRepository's
 * singleton, then reads each back. The database runs inside Robolectric under App. Before each
 * read that must come from the database, it clears the DaoDbHelper session so cached entities
 * cannot answer. It also checks that a downloaded chapter counts only for its own uid, and that
 * editing a draft by its primary key updates the row rather than adding one.
 */
package com.renteren.adq.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renteren.adq.base.App;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlDraftSaveBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Keeps a bookshelf entry, a downloaded chapter's text and an author's draft through
 * HwjnRepository, the way the book details page, the download task and the chapter editor do,
 * and reads each back from the database the shelf, the reader and the draft list read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HwjnRepositoryTest {

    @Test
    public void keepsShelfEntryChapterTextAndDraft() {
        // One shared instance, the same one the app uses.
        HwjnRepository repository = HwjnRepository.getInstance();
        int uid = 7;

        // The book details page puts a book on the shelf; the shelf lists the default list "0".
        SqlCollectionBookBean shelfBook = new SqlCollectionBookBean();
        shelfBook.setUid(uid);
        shelfBook.setBookId("101");
        shelfBook.setBookName("Night Road");
        shelfBook.setBookImg("cover.png");
        shelfBook.setBookIntroduce("A road at night.");
        shelfBook.setCollectionTime(1000);
        repository.insertCollectionBook(shelfBook);

        // "0" is the default list, where the new shelf entry lands.
        List<SqlCollectionBookBean> shelf = repository.getAllSdZhpxBookBeen(uid, "0");
        assertEquals(1, shelf.size());
        assertEquals("101", shelf.get(0).getBookId());
        assertEquals("Night Road", shelf.get(0).getBookName());
        assertNotNull(repository.getCollectionBookBean(uid, "101"));

        // A downloaded chapter keeps its text, and counts as downloaded for its user only.
        BookChapterInfoBean chapter = new BookChapterInfoBean();
        chapter.setChapterId("5001");
        chapter.setBookId(101L);
        chapter.setUid(uid);
        chapter.setChapterTitle("Chapter 1");
        chapter.setChapterContent("The lamps went out one by one.");
        repository.saveDownChapter(chapter);

        // Clearing the greenDAO session drops the cached entities, so the next read must come from
        // the database.
        DaoDbHelper.getInstance().getSession().clear();
        assertEquals("The lamps went out one by one.",
                repository.getBookChapterSingle("5001", uid).getChapterContent());
        assertTrue(HwjnRepository.isChapterDown("5001", uid));
        // The same chapter id under uid 8 is not downloaded; the download check is per user.
        assertFalse(HwjnRepository.isChapterDown("5001", uid + 1));

        // The chapter editor inserts a new draft, finds its key by draft id, then saves an edit.
        SqlDraftSaveBean draft = new SqlDraftSaveBean();
        // Draft id 0 marks a draft that is not yet known elsewhere. getDraftSaveBeanLast(0) then
        // finds the row just inserted.
        draft.setDraftid(0);
        draft.setArticleid(101);
        draft.setUid(uid);
        draft.setChaptername("Draft one");
        draft.setChaptercontent("first words");
        draft.setLastupdate(100);
        repository.insertDraft(draft);
        long pk = repository.getDraftSaveBeanLast(0).getPk();

        // The draft is loaded by the primary key found above and edited in place.
        SqlDraftSaveBean edit = repository.getDraftSaveBean(pk);
        edit.setChaptercontent("first words, rewritten");
        edit.setLastupdate(200);
        repository.saveDraft(edit);

        // The session is cleared again so the edit is read from the database, not from the object
        // just saved.
        DaoDbHelper.getInstance().getSession().clear();
        SqlDraftSaveBean stored = repository.getDraftSaveBean(pk);
        assertEquals("first words, rewritten", stored.getChaptercontent());
        assertEquals(200, stored.getLastupdate());
        // There is still one draft for book 101, so saveDraft updated the row rather than
        // inserting a second.
        assertEquals(1, repository.getDraftAllBeen(101).size());
        assertEquals(1, repository.getDraftNotSaveBeen(101).size());
    }
}
