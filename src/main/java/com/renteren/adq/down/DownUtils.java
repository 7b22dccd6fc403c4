/*
 * Builds an unstarted FileDownloader task for one audio chapter. The chapter id is attached as the
 * task's tag, and that tag is the only link DownManager's shared listener has from a callback back
 * to a panel row.
 */
package com.renteren.adq.down;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.renteren.adq.net.BaseURl;

/**
 * Creates the FileDownloader task of one audio chapter. The caller starts it.
 */
public class DownUtils {

    /**
     * @param chapterId the chapter, kept as the task's tag so that DownManager finds its row
     * @param url       the chapter's download url
     * @param fileName  path below BaseURl.SOUND_DOWN_PATH, uid/soundId/chapterId.mp3
     * @param listener  the task's listener; null takes DownManager's, which drives the panel
     */
    public BaseDownloadTask downLoadSingleVideo(int chapterId, String url, String fileName,
                                                FileDownloadListener listener, Context context) {
        // Setup runs here as well, so a task can be created even before DownManager.onCreate has
        // run.
        FileDownloader.setup(context.getApplicationContext());
        // setTag autoboxes the id to Integer, which chapterIdOf requires.
        // setCallbackProgressTimes(100) limits progress callbacks to about 100 per download, which
        // caps how often a row redraws.
        return FileDownloader.getImpl()
                .create(url)
                .setPath(BaseURl.SOUND_DOWN_PATH + fileName)
                .setTag(chapterId)
                .setCallbackProgressTimes(100)
                .setListener(listener != null ? listener : DownManager.getImpl().getTaskListener());
    }
}
