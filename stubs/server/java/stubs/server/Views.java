/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. A view is one store record under each of the
 * field names that the app's beans give that value (bookId, articleid, aid...); Shape keeps only
 * the names the answering bean declares.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.Reply.put;

final class Views {

    private Views() {
    }

    static Map<String, Object> novel(Store s, Store.Novel n, Store.User u) {
        Map<String, Object> m = Reply.map();
        String image = s.url(n.image != null ? n.image : "img/cover-" + n.id + ".png");
        Store.Category c = s.category(n.sortid);
        Store.Chapter last = n.chapters.isEmpty() ? null : n.chapters.get(n.chapters.size() - 1);
        Store.Chapter first = n.chapters.isEmpty() ? null : n.chapters.get(0);
        int size = 0;
        for (Store.Chapter ch : n.chapters) size += ch.content == null ? 0 : ch.content.length();
        long updated = last == null ? n.postdate : last.time;
        String tag = String.join(",", n.tags);
        boolean shelved = s.onShelf(u, n.id);
        for (String k : new String[]{"id", "bookId", "bookid", "articleid", "articleId", "aid", "novelId", "linkid", "bid", "sid"}) {
            m.put(k, n.id);
        }
        for (String k : new String[]{"name", "bookName", "bookname", "articlename", "title", "aname", "linkname", "novelName", "nname"}) {
            m.put(k, n.name);
        }
        for (String k : new String[]{"image", "bookImage", "bookImg", "bookImgUrl", "cover", "img", "pic", "photo", "uimage", "image1", "image2", "aimage", "limage", "simage"}) {
            m.put(k, image);
        }
        for (String k : new String[]{"intro", "bookIntro", "bookIntroduce", "content", "recomIntro", "recommandtext", "recommandText", "recommand"}) {
            m.put(k, n.intro);
        }
        put(m, "author", s.authorName(n), "authorName", s.authorName(n), "authorId", n.authorId, "authorid", n.authorId,
                "posterid", n.authorId, "sortid", n.sortid, "typeId", n.sortid, "sortname", c == null ? "" : c.sortname,
                "sortName", c == null ? "" : c.sortname, "typename", c == null ? "" : c.sortname,
                "rgroup", c == null ? 0 : c.rgroup, "rgroupid", c == null ? 0 : c.rgroup, "channelId", c == null ? 0 : c.rgroup,
                "channelName", c == null ? "" : c.rgroup == 2 ? "女频" : "男频", "rgroupName", c == null ? "" : c.rgroup == 2 ? "女频" : "男频",
                "tag", tag, "bookLabel", tag, "smlabel", tag, "label", n.tags, "labelList", n.tags, "tags", n.tags,
                "fullflag", n.fullflag, "isFull", n.fullflag, "isEnd", n.fullflag, "isfull", n.fullflag,
                "isvip", n.isvip, "isVip", n.isvip, "display", n.display, "articledisplay", n.display,
                "size", size, "bookSize", size, "words", size,
                "allVisit", n.visits, "allvisit", n.visits, "visit", n.visits, "visitNum", n.visits, "listen", n.visits,
                "recommendNum", n.recommends, "ticketNum", n.tickets, "allvipvote", n.tickets, "allvote", n.recommends,
                "rewardNumWord", n.rewards, "rewardNum", n.rewards, "collectionNum", n.collections, "casenum", n.collections,
                "score", n.score, "socre", n.score, "scorePeople", n.collections,
                "notice", n.notice == null ? "" : n.notice, "backupname", n.backupname,
                "lastupdate", updated, "lastchaptertime", updated, "lastupdatetime", updated, "updTimeStamp", updated,
                "updateTime", Store.date(updated), "postdate", n.postdate, "nextchaptertime", n.nextchaptertime,
                "chapterNum", n.chapters.size(), "num", n.chapters.size(),
                "chapterName", last == null ? "" : last.name, "lastChapterName", last == null ? "" : last.name,
                "lastChapter", last == null ? "" : last.name, "lastchapter", last == null ? "" : last.name,
                "chapterId", last == null ? 0 : last.id, "firstChapterId", first == null ? 0 : first.id,
                "collection", shelved, "isCase", shelved ? 1 : 0, "isShelf", shelved, "shoucang", shelved ? 1 : 0,
                "iscase", shelved ? 1 : 0, "isCollect", shelved, "autobuy", u != null && u.autoBuy.contains(n.id),
                "novelBg", n.novelBg, "novelRole", n.novelRole, "novelOutline", n.novelOutline);
        if (u != null) m.put("uid", u.uid);
        return m;
    }

    static List<Map<String, Object>> novels(Store s, List<Store.Novel> ns, Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Novel n : ns) out.add(novel(s, n, u));
        return out;
    }

    /** A chapter's catalogue entry, with whether the user may read it. */
    static Map<String, Object> chapter(Store s, Store.Novel n, Store.Chapter c, Store.User u) {
        int order = n.chapters.indexOf(c) + 1;
        boolean bought = u != null && u.bought.contains(c.id);
        Store.Volume v = volume(n, c.volumeId);
        return Reply.map("chapterId", c.id, "chapterid", c.id, "cid", c.id, "id", c.id,
                "chapterName", c.name, "chaptername", c.name, "name", c.name, "title", c.name, "chapterTitle", c.name,
                "bookId", n.id, "bookid", n.id, "articleid", n.id, "articleId", n.id, "articlename", n.name, "bookName", n.name,
                "chapterOrder", order, "chapterorder", order, "listOrder", order, "chapterPos", order - 1,
                "chapterType", 0, "chaptertype", 0, "isVip", c.isvip, "isvip", c.isvip, "lock", 0, "display", 1,
                "isBuy", bought, "isbuy", bought ? 1 : 0, "buytime", bought ? Store.now() : 0,
                "isVipMonthBuy", s.isVip(u), "money", c.price, "saleprice", c.price, "price", c.price,
                "size", c.content == null ? 0 : c.content.length(), "lastupdate", c.time, "postdate", c.time,
                "updateTime", Store.date(c.time), "volumeid", c.volumeId, "volumeId", c.volumeId,
                "volumename", v == null ? "" : v.name, "check_status", 1, "status", 1, "notice", c.notice == null ? "" : c.notice);
    }

    static Store.Volume volume(Store.Novel n, int id) {
        for (Store.Volume v : n.volumes) if (v.id == id) return v;
        return null;
    }

    static Map<String, Object> user(Store s, Store.User u) {
        String avatar = s.url(u.avatar != null ? u.avatar : "img/avatar-" + u.uid + ".png");
        Map<String, Object> m = Reply.map();
        for (String k : new String[]{"uid", "userId", "userid", "id", "authorId", "authorid", "posterid", "toid"}) m.put(k, u.uid);
        for (String k : new String[]{"userName", "uname", "nicename", "nickname", "nickName", "name", "author", "poster", "userUname", "nname"}) {
            m.put(k, u.name);
        }
        for (String k : new String[]{"image", "avatar", "photo", "cover", "userImg", "uimage", "headImg"}) m.put(k, avatar);
        String vipEnd = s.isVip(u) ? Store.date(u.vipEnd, "yyyy-MM-dd") : "";
        put(m, "phonenum", u.phone == null ? "" : u.phone, "phone", u.phone == null ? "" : u.phone,
                "mobile", u.phone == null ? "" : u.phone, "mobilephone", u.phone == null ? "" : u.phone,
                "intro", u.intro == null ? "" : u.intro, "statement", u.intro == null ? "" : u.intro,
                "egold", u.egold, "luckeyMoney", u.readCoin, "luckymoney", u.readCoin, "readcoin", u.readCoin, "readCoin", u.readCoin,
                "vote", u.vote, "vipvote", u.vipvote, "points", u.points, "hwpoints", u.points,
                "isAuthor", u.isAuthor, "isSign", u.isSign, "groupid", u.isAuthor == 1 ? 3 : 1,
                "vipTime", s.isVip(u) ? vipEnd : "未开通", "vipend", vipEnd, "vip", s.isVip(u) ? 1 : 0, "isVipMember", s.isVip(u),
                "signToday", u.signDays.contains(Store.date(Store.now(), "yyyy-MM-dd")) ? 1 : 0,
                "email", u.email, "qq", u.qq, "realname", u.realname, "idcard", u.idcard,
                "regdate", "2024-01-01", "lastloginType", u.lastLoginType);
        return m;
    }

    static Map<String, Object> comment(Store s, Store.Comment c, Store.User viewer) {
        Store.User poster = s.user(c.uid);
        Map<String, Object> m = poster == null ? Reply.map() : user(s, poster);
        Store.Novel n = s.novel(c.bookId);
        Store.Chapter ch = c.chapterId == 0 ? null : s.chapter(c.chapterId);
        int replies = s.replies(c.id).size();
        for (String k : new String[]{"topicid", "topicId", "id", "tid", "commentId"}) m.put(k, c.id);
        for (String k : new String[]{"posttext", "content", "text", "context"}) m.put(k, c.text);
        put(m, "posttime", c.time, "postTime", Store.date(c.time), "time", Store.date(c.time), "createTime", Store.date(c.time),
                "uplinks", c.likes, "likeNum", c.likes, "goodNum", c.likes, "isLike", viewer != null && c.likedBy.contains(viewer.uid) ? 1 : 0,
                "replies", replies, "replyNum", replies, "repliesNum", replies, "reviewsnum", replies,
                "isgood", c.isgood, "istop", c.istop, "reviewtype", c.chapterId == 0 ? 1 : 2, "nameIsColor", 0,
                "chapterId", c.chapterId, "chapterName", ch == null ? "" : ch.name,
                "articleId", c.bookId, "articleid", c.bookId, "bookId", c.bookId, "soundId", c.soundId,
                "bookName", n == null ? "" : n.name, "bookImage", n == null ? "" : s.url("img/cover-" + n.id + ".png"),
                "readerTypeTag", c.readerType == 0 ? "" : String.valueOf(c.readerType),
                "touid", c.toUid, "toUserId", c.toUid);
        return m;
    }

    static List<Map<String, Object>> comments(Store s, List<Store.Comment> cs, Store.User viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Comment c : cs) out.add(comment(s, c, viewer));
        return out;
    }

    static Map<String, Object> sound(Store s, Store.Sound d, Store.User u) {
        String image = s.url("img/sound-" + d.id + ".png");
        Store.SoundChapter last = d.chapters.isEmpty() ? null : d.chapters.get(d.chapters.size() - 1);
        Map<String, Object> m = Reply.map();
        for (String k : new String[]{"soundId", "id", "lid", "linkid", "sid", "articleid", "bookId", "bookid"}) m.put(k, d.id);
        for (String k : new String[]{"soundName", "bookName", "bookname", "name", "title", "articlename", "nname", "linkname", "aname"}) m.put(k, d.name);
        for (String k : new String[]{"soundImage", "image", "cover", "img", "pic", "uimage", "soundImg"}) m.put(k, image);
        for (String k : new String[]{"soundIntro", "intro", "content", "anchorIntro"}) m.put(k, d.intro);
        boolean shelved = s.onListenShelf(u, d.id);
        put(m, "anchor", d.anchor, "anchorName", d.anchor, "author", d.anchor, "anchorId", 0,
                "anchorImage", s.url("img/anchor-" + d.id + ".png"), "articleId", d.novelId, "novelId", d.novelId,
                "hasArticle", d.novelId != 0, "label", d.tags, "labelList", d.tags, "tag", String.join(",", d.tags),
                "isEnd", d.fullflag, "isend", d.fullflag, "fullflag", d.fullflag, "listen", d.visits, "visitNum", d.visits,
                "likeNum", d.likes, "rewardNum", d.rewards, "replicenum", s.commentsOfSound(d.id).size(),
                "replyNum", s.commentsOfSound(d.id).size(), "reviewsNum", s.commentsOfSound(d.id).size(),
                "isCollection", shelved, "collection", shelved, "isCase", shelved ? 1 : 0,
                "chapterId", last == null ? 0 : last.id, "chapterName", last == null ? "" : last.name,
                "updateTime", Store.date(Store.now()), "fromType", 2, "isFullBuy", u != null && u.fullSounds.contains(d.id),
                "isVipMember", s.isVip(u), "inVipLibrary", false, "isAudioMonthly", false, "type", 2);
        return m;
    }

    static Map<String, Object> soundChapter(Store s, Store.Sound d, Store.SoundChapter c, Store.User u) {
        int i = d.chapters.indexOf(c);
        boolean bought = u != null && (u.bought.contains(c.id) || u.fullSounds.contains(d.id));
        return Reply.map("chapterId", c.id, "id", c.id, "soundId", d.id, "chapterName", c.name, "name", c.name, "title", c.name,
                "time", c.seconds, "isVip", c.isvip, "money", c.price, "goodNum", c.likes, "visitNum", d.visits,
                "repliesNum", 0, "replyNum", 0, "isBuy", bought, "display", true, "lastupdate", Store.now(),
                "listOrder", i + 1, "chapterInfo", "", "buytime", bought ? Store.now() : 0, "isVipMonthBuy", false, "isDown", false,
                "image", s.url("img/sound-" + d.id + ".png"), "url", s.url("audio/" + c.id + ".wav"),
                "nextChapterId", i + 1 < d.chapters.size() ? d.chapters.get(i + 1).id : 0,
                "preChapterId", i > 0 ? d.chapters.get(i - 1).id : 0, "isLike", u != null && u.likedSoundChapters.contains(c.id));
    }
}
