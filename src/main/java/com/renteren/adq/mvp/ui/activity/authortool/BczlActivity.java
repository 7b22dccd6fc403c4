/*
 * Shows a form where an author fills in their name, ID number, address, bank and Alipay details,
 * adds photos of both sides of an ID card, and submits it all through the presenter. On start it
 * reads pos and signId from the intent and uid and token from SPUtils, then asks the presenter for
 * the saved author info, which showAuthorInfo copies into the form. Each ID photo is picked and
 * cropped with PictureSelector and uploaded at once as multipart data, and the URL that comes back
 * is kept for its side. Submitting needs seven text fields and both URLs; on success a BczlEvent
 * carrying pos is posted and the screen closes.
 */
package com.renteren.adq.mvp.ui.activity.authortool;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.BczlActivityContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.model.bean.authortool.BczlBean;
import com.renteren.adq.mvp.model.bean.authortool.UpSfzBean;
import com.renteren.adq.mvp.model.event.BczlEvent;
import com.renteren.adq.mvp.presenter.BczlActivityPresenter;
import com.renteren.adq.utils.GlideCacheEngine;
import com.renteren.adq.utils.GlideEngine;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 补充资料
 */
public class BczlActivity extends BaseMVPActivity<BczlActivityContract.Presenter>
    implements BczlActivityContract.View {

  @BindView(R.id.back_img)
  ImageView backImg;
  @BindView(R.id.bm_tv)
  TextView bmTv;
  @BindView(R.id.real_name_edit)
  EditText realNameEdit;
  @BindView(R.id.sfzh_edit)
  EditText sfzNumEdit;
  @BindView(R.id.address_edit)
  EditText addressEdit;
  @BindView(R.id.bank_num_edit)
  EditText bankNumEdit;
  @BindView(R.id.bank_name_edit)
  EditText bankNameEdit;
  @BindView(R.id.bank_user_edit)
  EditText bankUserEdit;
  @BindView(R.id.sfz_zm_img)
  ImageView sfzZmImg;
  @BindView(R.id.add_zm_img)
  ImageView addZmImg;
  @BindView(R.id.sfz_bm_img)
  ImageView sfzBmImg;
  @BindView(R.id.add_bm_img)
  ImageView addBmImg;
  @BindView(R.id.send_msg_rl)
  RelativeLayout sendMsgRl;
  @BindView(R.id.alipay_num_edit)
  EditText aliPayNumEdit;
  /**
   * Declared as a TextView even though the other input fields are EditText; its text is still read
   * and written as a plain string.
   */
  @BindView(R.id.alipay_user_edit)
  TextView aliPayUserEdit;

  private String TAG = "补充资料";
  private int pos;//点击位置
  private int signId;//申请签约补充申请提交信息id

  private int uid;
  private String token;

  private String bm;
  private String realName;
  private String sfzNum;
  private String address;
  private String bankNum;
  private String bankName;
  private String bankUser;
  private String aliPayNum;
  private String aliPayUser;

  /**
   * Remote URLs of the uploaded front and back ID photos, set only by a successful showUpSfz; both
   * must be non-empty before submit sends anything.
   */
  private String sfzZmUrl;
  private String sfzBmUrl;

  private String imgPath;
  private boolean isZm = true;//上传正面为true，反面为false
  private boolean pickZm = true;//选择的图片是否为正面
  @Override protected int getLayoutId() {
    return R.layout.activity_bczl;
  }

  @Override protected BczlActivityContract.Presenter bindPresenter() {
    return new BczlActivityPresenter();
  }

  /**
   * Runs before initData in the base activity's setup, so the session values read here are already
   * set when the click handlers use them.
   */
  @Override protected void initView(Bundle savedInstanceState) {

    ImmersionBar.with(this)
        .keyboardEnable(true)
        .fitsSystemWindows(true)
        .statusBarColor(R.color.view_white)
        .statusBarDarkFont(true)
        .init();
    //获取pos
    pos = getIntent().getIntExtra("pos",0);
    //获取序号
    signId = getIntent().getIntExtra("signId",signId);
    // The stored values default to 0 and "", so without a saved session the author-info request
    // goes out with those values.
    uid = (int) SPUtils.get(this, "uid", 0);
    token = (String) SPUtils.get(this, "newToken", "");
    // The reply arrives through showAuthorInfo or showAuthorInfoError.
    mPresenter.getAuthorInfo(token, uid);
  }

  @Override protected void initData() {
    backImg.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
    addZmImg.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        //选择身份证正面图片
        pickZm = true;
        // pickZm only records which button was tapped; the side is fixed for the upload when a
        // photo actually comes back in onResult.
        photoSelector();
      }
    });
    addBmImg.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        //选择身份证反面图片
        pickZm = false;
        photoSelector();
      }
    });
    //提交
    sendMsgRl.setOnClickListener(new View.OnClickListener() {
      // The fields are read again from the views rather than from the values showAuthorInfo
      // stored, so the user's edits are what gets submitted.
      @Override public void onClick(View view) {
        bm = bmTv.getText().toString().trim();
        realName = realNameEdit.getText().toString().trim();
        sfzNum = sfzNumEdit.getText().toString().trim();
        address = addressEdit.getText().toString().trim();
        bankNum = bankNumEdit.getText().toString().trim();
        bankName = bankNameEdit.getText().toString().trim();
        bankUser = bankUserEdit.getText().toString().trim();
        aliPayUser = aliPayUserEdit.getText().toString().trim();
        aliPayNum = aliPayNumEdit.getText().toString().trim();
        // Only these seven fields are required; the two Alipay values are sent even when they are
        // empty.
        if (!StringUtils.isEmpty(bm) &&
            !StringUtils.isEmpty(realName) &&
            !StringUtils.isEmpty(sfzNum) &&
            !StringUtils.isEmpty(address) &&
            !StringUtils.isEmpty(bankNum) &&
            !StringUtils.isEmpty(bankName) &&
            !StringUtils.isEmpty(bankUser)
        ) {
          // Both photos must have been uploaded before submitting; if either URL is missing the
          // request is not made.
          if (!StringUtils.isEmpty(sfzBmUrl) && !StringUtils.isEmpty(sfzZmUrl)) {

            Log.d(TAG, "onClick: signId:" + signId +
                ">>bm:" + bm +
                ">>readlName:" + realName +
                ">>sfzNum:" + sfzNum +
                ">>address:" + address +
                ">>bankName:" + bankName +
                ">>bankUser:" + bankUser +
                ">>bankNum:" + bankNum +
                ">>sfzZmUrl:" + sfzZmUrl +
                ">>sfzBmUrl:" + sfzBmUrl);
            // The presenter's reply comes back through showBczl or showBczlError.
            mPresenter.bczl(token, uid, "" + signId, bm, realName, sfzNum, address, bankName,
                bankUser, bankNum, sfzZmUrl, sfzBmUrl, aliPayNum,aliPayUser);
          } else {
            //身份证正反面未全部上传
            Toast.makeText(BczlActivity.this, "请确认身份证正反面是否上传", Toast.LENGTH_SHORT).show();
          }
        } else {
          //输入的信息有空项
          Toast.makeText(BczlActivity.this, "请检查信息是否正确~", Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  //显示作者信息
  @Override public void showAuthorInfo(AuthorInfoBean bean) {
    // Only status 1 fills the form; any other status leaves the fields as the layout had them,
    // with no message to the user.
    if (bean.getStatus() == 1) {
      bm = bean.getData().getName();
      realName = bean.getData().getRealname();
      sfzNum = bean.getData().getIdcard();
      address = bean.getData().getAddress();
      bankNum = bean.getData().getBankcard();
      bankName = bean.getData().getBankname();
      bankUser = bean.getData().getBankuser();

      aliPayNum = bean.getData().getAlipayaccount();
      aliPayUser = bean.getData().getAlipayuser();

      // The values are also kept in fields, but the submit handler overwrites them from the views
      // before it sends anything.
      bmTv.setText(bm);
      realNameEdit.setText(realName);
      sfzNumEdit.setText(sfzNum);
      addressEdit.setText(address);
      bankNumEdit.setText(bankNum);
      bankUserEdit.setText(bankUser);
      bankNameEdit.setText(bankName);
      aliPayUserEdit.setText(aliPayUser);
      aliPayNumEdit.setText(aliPayNum);
    }
  }

  /**
   * Failures are only logged, so the form stays empty or partly filled and the user is not told
   * why.
   */
  @Override public void showAuthorInfoError(Throwable e) {

    Log.d(TAG, "showAuthorInfoError: " + e);
  }

  //显示上传身份证的url
  @Override public void showUpSfz(UpSfzBean bean) {
    // isZm holds the side whose upload was sent last, so the returned URL and preview go to that
    // side. For example, after tapping the back-side button and picking a photo, isZm is false and
    // the URL lands in sfzBmUrl.
    if (bean.getStatus() == 1) {
      //isZm判断是否是正面，true正面
      if (isZm) {
        sfzZmUrl = bean.getData().getImg();
        Glide.with(this).load(sfzZmUrl).into(sfzZmImg);
      } else {
        sfzBmUrl = bean.getData().getImg();
        Glide.with(this).load(sfzBmUrl).into(sfzBmImg);
      }
    } else {
      // On a failed upload the matching URL stays as it was, so an earlier good upload of that
      // side is kept.
      Tips.show(bean.getMsg());
    }
  }

  @Override public void showUpSfzError(Throwable e) {
    Log.d(TAG, "showUpSfzError: " + e);
  }

  //显示 提交补充资料 返回信息
  @Override public void showBczl(BczlBean bean) {
    // On success the event hands pos back so a listener can update the item that opened this
    // screen, and the activity then closes; on failure the user sees the server's message and the
    // form stays open.
    if (bean.getStatus() == 1) {
      Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
      EventBus.getDefault().post(new BczlEvent(pos));
      finish();
    } else {
      Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void showBczlError(Throwable e) {
    Log.d(TAG, "showBczlError: " + e);
  }

  //图片选择
  private void photoSelector() {
    // Opens the gallery for one image with cropping and compression turned on; the chosen file
    // goes to onResult, where it is uploaded at once.
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .loadImageEngine(GlideEngine.createGlideEngine())
        .theme(R.style.picture_QQ_style)
        .isWeChatStyle(false)
        .isUseCustomCamera(false)
        .isWithVideoImage(false)
        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
        .maxSelectNum(4)                    // 最大图片选择数量
        .minSelectNum(1)                     // 最小选择数量
        .maxVideoSelectNum(0) // 视频最大选择数量
        .imageSpanCount(4)// 每行显示个数
        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
        .isOriginalImageControl(false)// 是否显示原图复选框
        .renameCompressFile(System.currentTimeMillis()+".jpg")
        .renameCropFileName(System.currentTimeMillis()+".jpg")
        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
        .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
        .previewImage(true)// 是否可预览图片
        .previewVideo(false)// 是否可预览视频
        .enablePreviewAudio(false) // 是否可播放音频
        .isCamera(false)
        .isZoomAnim(true)// 图片列表点击 缩放效果
        .imageFormat("image/jpg")
        .enableCrop(true) // 是否裁剪
        .compress(true)// 是否压缩
        .synOrAsy(true)
        .hideBottomControls(true)
        .isGif(false)// 是否显示gif图片
        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
        .circleDimmedLayer(false)// 是否圆形裁剪
        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
        .openClickSound(false)// 是否开启点击声音
        .cutOutQuality(90)// 裁剪输出质量
        .minimumCompressSize(100)// 小于100kb的图片不压缩
        .rotateEnabled(true) // 裁剪是否可旋转图片
        .scaleEnabled(true)// 裁剪是否可放大缩小图片
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          // The loop only logs details of each result; just the first item is used for the upload.
          @Override public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
              Log.i(TAG, "是否压缩:" + media.isCompressed());
              Log.i(TAG, "压缩:" + media.getCompressPath());
              Log.i(TAG, "原图:" + media.getPath());
              Log.i(TAG, "是否裁剪:" + media.isCut());
              Log.i(TAG, "裁剪:" + media.getCutPath());
              Log.i(TAG, "是否开启原图:" + media.isOriginal());
              Log.i(TAG, "原图路径:" + media.getOriginalPath());
              Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
              Log.i(TAG, "Size: " + media.getSize());
            }
            // isReturnEmpty(false) keeps the picker from returning with nothing chosen, and in
            // single mode the chosen image is at index 0.
            LocalMedia media = result.get(0);
            if (media != null) {
              if (!TextUtils.isEmpty(media.getPath())) {
                String path;
                media.getChooseModel();
                // Picks the newest file: cut but not compressed uses the crop output, any
                // compressed image uses the compressed file, and otherwise the original path. With
                // crop and compression both on, as set above, a cut and compressed image takes the
                // compressed path.
                if (media.isCut() && !media.isCompressed()) {
                  // 裁剪过
                  path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut()
                    && media.isCompressed())) {
                  // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                  path = media.getCompressPath();
                } else {
                  // 原图
                  path = media.getPath();
                }
                Log.i(TAG, "原图地址::" + media.getPath());
                if (media.isCut()) {
                  Log.i(TAG, "裁剪地址::" + media.getCutPath());
                }
                if (media.isCompressed()) {
                  Log.i(TAG, "压缩地址::" + media.getCompressPath());
                  Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024
                      + "k");
                }
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                  Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
                }
                if (media.isOriginal()) {
                  Log.i(TAG, "是否开启原图功能::" + true);
                  Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
                }

                //在这里处理上传异步请求
                Log.d(TAG, "onResult: path:" + path + ">>>uid:" + uid);

                // The chosen file goes into a multipart part named "file" with type image/jpg; the
                // server response comes back through showUpSfz.
                File file = new File(path);
                //创建请求体  创建MultipartBody对象
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);

                //创建MultipartBody.Part
                MultipartBody.Part filePart =
                    MultipartBody.Part.createFormData("file", file.getName(), requestBody);

                // The side is copied from pickZm only now, so the later showUpSfz call stores the
                // URL for the side that was actually uploaded, and the string sent with the file
                // tells the server which side it is.
                isZm = pickZm;
                if (isZm) {
                  mPresenter.upSfz(token, uid, "id_img_z", filePart);
                } else {
                  mPresenter.upSfz(token, uid, "id_img_f", filePart);
                }
              }
            }
          }

          // Cancelling changes no state, so the earlier URL and preview for that side stay as they
          // were.
          @Override public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
          }
        });

  }
}
