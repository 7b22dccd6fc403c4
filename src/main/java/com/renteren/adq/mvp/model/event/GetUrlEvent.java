/*
 * Bundles a listening catalog entry, a download row view holder and a FileDownloader listener so
 * they can travel together. The constructor sets only the first two; the listener is attached
 * later through its setter, and every field can be replaced.
 */
package com.renteren.adq.mvp.model.event;

import com.renteren.adq.down.downListen.DownListenViewHolder;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.liulishuo.filedownloader.FileDownloadListener;

public class GetUrlEvent {
    private SqlUserListenCatalogBean mSqlUserListenCatalogBean;
    /**
     * Package-private unlike the other fields, so same-package code can reach it directly.
     */
    DownListenViewHolder mDownListenViewHolder;
    /**
     * Not set by the constructor, so getFileDownloadListener returns null until
     * setFileDownloadListener is called.
     */
    private FileDownloadListener mFileDownloadListener;

    /**
     * Both references are stored as given, so the event shares the caller's catalog entry and view
     * holder.
     */
    public GetUrlEvent(SqlUserListenCatalogBean sqlUserListenCatalogBean, DownListenViewHolder downListenViewHolder) {
        this.mSqlUserListenCatalogBean = sqlUserListenCatalogBean;
        this.mDownListenViewHolder = downListenViewHolder;
    }

    public SqlUserListenCatalogBean getSqlUserListenCatalogBean() {
        return mSqlUserListenCatalogBean;
    }

    public void setSqlUserListenCatalogBean(SqlUserListenCatalogBean sqlUserListenCatalogBean) {
        this.mSqlUserListenCatalogBean = sqlUserListenCatalogBean;
    }

    public FileDownloadListener getFileDownloadListener() {
        return mFileDownloadListener;
    }

    public void setFileDownloadListener(FileDownloadListener fileDownloadListener) {
        this.mFileDownloadListener = fileDownloadListener;
    }

    public DownListenViewHolder getDownListenViewHolder() {
        return mDownListenViewHolder;
    }

    public void setDownListenViewHolder(DownListenViewHolder downListenViewHolder) {
        this.mDownListenViewHolder = downListenViewHolder;
    }
}
