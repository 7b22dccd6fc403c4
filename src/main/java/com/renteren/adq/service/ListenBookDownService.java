/*
 * Downloads audiobook chapters through the Aria download manager and keeps the latest progress and
 * status for bound clients. A client binds, gets a MyBinder and calls downListen, which stores the
 * chapter details in the service fields and creates the task. Aria then calls the annotated
 * callbacks, which update progress and status, and the client polls these through the binder
 * getters. The fields hold one download at a time, so a second downListen replaces what the
 * getters report.
 */
package com.renteren.adq.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.renteren.adq.base.BaseService;
import com.renteren.adq.net.RetrofitRepository;
import com.renteren.adq.utils.SPUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ListenBookDownService extends BaseService {

 private String   TAG = "听书目录下载";
 private String   token ;
 private String   downBookName;
 private String   downChapterName;
 private String   downChapterId;
 private String   mSoundId;
 private int   progress;
 private int   status;
 private String   downUrl;

  public class  MyBinder  extends Binder{
        public void downListen(String url,String bookName,String chapterName,String ChapterId,String soundId){
            mSoundId = soundId;
            downChapterId = ChapterId;
            downBookName = bookName;
            downChapterName = chapterName;
            downUrl = url;
          // The target path is hwd/<bookName>/<chapterName>.mp3 under the app's external files
          // directory, built from the fields just assigned.
          Aria.download(this)
               .load(downUrl)
               .setFilePath(getExternalFilesDir("hwd").getAbsolutePath()+ File.separator+downBookName+File.separator+downChapterName+".mp3")
               .create();
          Log.d(TAG, "loadChapterInfo:下载 "+"开始下载");
        }

      public int  getProgress(){
       return progress;
      }
      public int  getStatus(){
        return status;
      }
      public String getUrl(){
        return downUrl;
      }
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return  new MyBinder();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public void onCreate() {
   // Registering lets Aria deliver this service's annotated callbacks; onDestroy unregisters to
   // stop them.
   Aria.download(this).register();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Aria.download(this).unRegister();
  }

  private final ExecutorService mSingleExecutor = Executors.newSingleThreadExecutor();
  /**
   * Fetches the chapter's audio URL off the main thread and downloads it to the same path pattern
   * as downListen, so downBookName and downChapterName must already be set. A failed request, or a
   * status other than 1, starts nothing.
   */
  private void loadChapterInfo(int position ,String ordId ,String chapterId){
    int uid = (int) SPUtils.get(this, "uid", 0);
     token = (String) SPUtils.get(this, "newToken", "");
      Runnable runnable = () -> {
        addDisposable(RetrofitRepository.getInstance()
                .getListenBookChapterInfo(token,uid,ordId,chapterId)
                .subscribe(listenBookChapterInfoBean -> {
                 if (listenBookChapterInfoBean.getStatus()==1){
                   downUrl = listenBookChapterInfoBean.getData().getUrl();
                   Aria.download(this)
                           .load(downUrl)
                           .setFilePath(getExternalFilesDir("hwd").getAbsolutePath()+ File.separator+downBookName+File.separator+downChapterName+".mp3")
                           .create();
                   Log.d(TAG, "loadChapterInfo:下载 ");
                 }

                },e->{

                }));
      };
      mSingleExecutor.execute(runnable);
  }

  @Download.onTaskComplete
  public void onTaskComplete(DownloadTask task) {
    // Status 1 marks completion and 2 a running task; it stays 0 until the first callback.
    progress = 100;
    status = 1;

  }

  @Download.onTaskRunning
  public void onTaskRunning(DownloadTask task) {
    // Percent is current bytes times 100 over the total, computed in long before the cast. For
    // example, 3,000,000 of 12,000,000 bytes gives 25. A size of 0 or less keeps the previous
    // progress instead of dividing by zero.
    long len = task.getFileSize();
    if (len > 0) {
      progress = (int) (task.getCurrentProgress() * 100 / len);
    }
    status =2;

  }

  @Download.onTaskFail
  public void onTaskFail(DownloadTask task) {

  }
}
