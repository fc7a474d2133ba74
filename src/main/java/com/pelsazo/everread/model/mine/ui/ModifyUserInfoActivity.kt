/*
 * Lets a signed-in user view and edit their profile: nickname, avatar and user id, plus signing
 * out and deleting the account. An avatar goes through one pipeline: the photo picker returns a
 * Uri, GIFs go straight to Luban compression, other images go through a square UCrop crop first,
 * and the result is compressed, uploaded by ImageUploader, and its returned URL is sent to
 * UserBookApi.updateUser. Nickname edits call the same updateUser with a null photo. Every Rx
 * subscription is added to compositeDisposable, and the loading dialog opened before a request is
 * dismissed in that request's success or error callback.
 */
package com.pelsazo.everread.model.mine.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.ImageView

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import analytics.EventTracker
import app.AppContext

import com.bumptech.glide.Glide
import com.facebook.login.LoginManager
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.google.gson.JsonElement
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.DateUtils
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ActivityModifyUserInfoBinding
import com.pelsazo.everread.lib.base.error.NeedLoginException
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.base.ui.BottomSelectorDialog
import com.pelsazo.everread.lib.utils.ImageFileUtils
import com.pelsazo.everread.lib.utils.UriUtils
import com.pelsazo.everread.lib.utils.ktUtils.copyToClipboard
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.lib.utils.ktUtils.putPrefString
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.DatabaseProvider.getBookDatabase
import com.pelsazo.everread.model.DatabaseProvider.getUserDatabase
import com.pelsazo.everread.model.home.HomeActivity
import com.pelsazo.everread.model.login.LoginDialog
import com.pelsazo.everread.model.mine.entity.UserInfo
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import image.ImageLoader

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File

import kotlin.LazyThreadSafetyMode

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

import upload.ImageUploader

import app.usersession.UserSession
import com.pelsazo.everread.model.mine.api.UserBookApi

class ModifyUserInfoActivity : BaseActivity<ActivityModifyUserInfoBinding>(), View.OnClickListener {

    //当前页用户信息
    private var userInfo: UserInfo? = null

    /**
     * Set in onActivityCreated and used by logout to sign out of Firebase, so logout must not run
     * before onActivityCreated.
     */
    private lateinit var auth: FirebaseAuth
    /**
     * The binding is created once on first access, and every binding call reuses it.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityModifyUserInfoBinding.inflate(layoutInflater) }


    /**
     * Registered as a field initializer because activity-result launchers have to be registered
     * before the activity is started.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { it ->
        // Callback that handles the selected image
        it?.let {
            val type = ImageFileUtils.getUriType(this@ModifyUserInfoActivity, it)
            // Remote images are rejected with a toast, since crop and compression below need a
            // local source.
            if (type == ImageFileUtils.UriType.NETWORK) {
                toast(R.string.cmp_net_photo_error_tips)
                return@let
            }
            val isContent: Pair<String?, Boolean> = ImageFileUtils.resolvePath(this@ModifyUserInfoActivity, it)
            val path = isContent.first
            // When the second flag is set, the resolved path is kept so checkAlbumPermission can
            // delete that file after the profile update succeeds.
            if (isContent.second) {
                pendingAvatarPath = path
            }
            // With no usable path the image is cropped straight from its Uri; a GIF path skips
            // cropping and is compressed as-is, and every other path is cropped first.
            if (path.isNullOrBlank()) {
                startCrop(it)
            } else {
                if (ImageFileUtils.isGif(path)) {
                    compressImage(path)
                } else {
                    startCrop(it)
                }
            }
        }
    }
    /**
     * Set in onActivityCreated; onDestroy reports the time elapsed since then as the screen
     * duration.
     */
    private var startTime = 0L
    private var pendingAvatarPath: String? = null

    companion object {
        /**
         * A context that is not an Activity has no task to launch into, so FLAG_ACTIVITY_NEW_TASK
         * is added in that case only.
         */
        fun start(mContext: Context) {
            val intent = Intent(mContext, ModifyUserInfoActivity::class.java)
            if (mContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            mContext.startActivity(intent)
        }
    }

    override fun observeLiveBus() {
        super.observeLiveBus()
        // Reapplies the night-theme flag when a RECREATE event arrives.
        observeEvent<String>("RECREATE") {
            binding.setNightTheme(AppConfig.isNightTheme())
        }
        // logout posts this event, so the screen closes itself after the session is cleared, as
        // does any other observer of it.
        observeEvent<String>("login_out_finish") {
            finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        auth = Firebase.auth
        binding.setNightTheme(AppConfig.isNightTheme())
        binding.setClick(this)
        userInfo = UserSession.getUserInfo()
        // With no cached user there is nothing to edit, so the screen closes right away.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo?.nickname)) {
                binding.tvNick.setText(userInfo?.nickname)
            }
            val imageUrl: String? = userInfo?.userPhoto
            ImageLoader.load(this, imageUrl, binding.ivAvatar)
            binding.tvUid.setText(userInfo?.userId)
        } else {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // Only a successful UCrop result is handled here; the cropped file is compressed and
            // then uploaded.
            if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                val imgPath = UriUtils.getPath(this, UCrop.getOutput(data))
                if (!imgPath.isNullOrBlank()) {
                    // Files below the 100 threshold given to ignoreBy, or rejected by the filter,
                    // are skipped by Luban.
                    Luban.with(this)
                        .load(imgPath)
                        .ignoreBy(100)
                        .setRenameListener { path: String ->
                            createJpgName(path)
                        }
                        .filter { path: String ->
                            isCompressibleImage(path)
                        }
                        .setCompressListener(object : OnNewCompressListener {
                            // If compression fails, the uncompressed source is uploaded instead,
                            // so a failure never blocks the avatar change.
                            override fun onError(source: String, e: Throwable) {
                                photoUpload(source)
                            }

                            override fun onSuccess(source: String, compressFile: File) {
                                photoUpload(compressFile.getAbsolutePath())
                            }

                            override fun onStart() {

                            }
                        }).launch()
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                val cropError: Throwable? = UCrop.getError(data)
                toast(cropError?.message)
            }
        }

    }

    override fun onClick(view: View?) {
        if (null == view) {
            return
        }
        when (view.getId()) {
            R.id.cmpCsIvUserHead -> {
                EventTracker.track("app_user", "ModifyUserInfoActivity", "clickAvatar")
                launchImagePicker()
            }
            R.id.cmpCsTvNick -> {
                EventTracker.track("app_user", "ModifyUserInfoActivity", "clickNick")
                val nickname: String? = userInfo?.nickname;
                // The displayed nickname is preferred over userInfo's, because a successful edit
                // updates tvNick but does not write back to userInfo, so the dialog opens with the
                // latest value.
                val nickStr: String? = if (!TextUtils.isEmpty(binding.tvNick.getText())) binding.tvNick.getText().toString() else nickname
                EditNickDialog(this@ModifyUserInfoActivity, nickStr, object : EditNickDialog.OnTextListener {
                    override fun onText(nick: String) {
                        showLoadingDialog();
                        // showLoadingDialog is called here because this path skips photoUpload,
                        // which otherwise opens it; uploadUserInfo closes it.
                        uploadUserInfo(nick, null);
                    }
                }).show();
            }
            // Both the uid text and its icon copy the same user id.
            R.id.clTvUid -> {
                EventTracker.track("app_user", "ModifyUserInfoActivity", "copyId")
                userInfo?.let { AppContext.get().copyToClipboard(it.userId) }
            }
            R.id.ivUid -> {
                EventTracker.track("app_user", "ModifyUserInfoActivity", "copyId")
                userInfo?.let { AppContext.get().copyToClipboard(it.userId) }
            }
            R.id.clTvSignOut -> {
                EventTracker.track("app_user", "ModifyUserInfoActivity", "clickSignOut")
                showAccountOptions()
            }
            R.id.ivLeft -> {
                EventTracker.track("app_user", "ModifyUserInfoActivity", "clickFinish")
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The loading dialog is closed before super.onDestroy so it is not left attached to a
        // destroyed window.
        dismissLoadingDialog()
        super.onDestroy()
        EventTracker.trackDuration("app_user", "ModifyUserInfoActivity", "duration", System.currentTimeMillis() - startTime)
    }

    override val binding: ActivityModifyUserInfoBinding
        get() = bindingLazy.value

    /**
     * Shows the loading dialog and uploads the file; the URL returned is passed on to
     * uploadUserInfo as the new photo, which closes the dialog. An upload error closes it here.
     */
    private fun photoUpload(imagePath: String) {
        if (TextUtils.isEmpty(imagePath)) {
            toast(R.string.cmp_crash_tips_empty_photo_path)
            return
        }
        showLoadingDialog()
        ImageUploader.uploadImage(imagePath).subscribe(object : SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(result: String) {
                uploadUserInfo(null, result)
            }

            override fun onError(e: Throwable) {
                dismissLoadingDialog()
                toast(e.message)
            }
        })
    }

    /**
     * Either argument may be null, and only non-empty ones are applied to the screen after
     * success, so one method serves both nickname and avatar updates.
     */
    private fun uploadUserInfo(nick: String?, photo: String?) {
        UserBookApi.updateUser(nick, photo).subscribe(object : SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(t: String) {
                dismissLoadingDialog()
                // Deletes the local file recorded by the picker, if any, only after the server
                // accepted the change.
                checkAlbumPermission();
                if (!TextUtils.isEmpty(photo)) {
                    ImageLoader.load(this@ModifyUserInfoActivity, photo, binding.ivAvatar)
                }
                if (!TextUtils.isEmpty(nick)) {
                    binding.tvNick.setText(nick)
                }
            }

            override fun onError(e: Throwable) {
                dismissLoadingDialog()
                toast(e.message)
                // A NeedLoginException means the session is no longer valid, so the login dialog
                // is opened in addition to the toast.
                if (e is NeedLoginException) {
                    LoginDialog.show(this@ModifyUserInfoActivity)
                }
            }
        })
    }


    private fun showAccountOptions() {
        // Each pair is a row label and the action run when it is tapped; unregistering goes
        // through a confirmation dialog before unregisterAccount runs.
        val map = mutableListOf<kotlin.Pair<String, (() -> Unit)?>>(
            kotlin.Pair(getString(R.string.cmp_log_out), { SignOutDialog(this@ModifyUserInfoActivity).show() }),
            kotlin.Pair(getString(R.string.cmp_unregister), {
                UnRegisterDialog(this@ModifyUserInfoActivity) { unregisterAccount() }.show()
            }))
        BottomSelectorDialog(map).show(this@ModifyUserInfoActivity.supportFragmentManager, "accountSelect")
    }

    // 清理选图时记录的本地文件
    private fun checkAlbumPermission() {
        // The deletion runs inside Single.create with a plain subscribe, and the emitted empty
        // string is ignored.
        Single.create<String> {
            pendingAvatarPath?.let { ImageFileUtils.deleteFile(it, true) }
            it.onSuccess("")
        }.subscribe()
    }

    private fun launchImagePicker() {
        this.pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun unregisterAccount() {
        // The loading dialog opens in onSubscribe, so it shows only once the request is actually
        // subscribed.
        UserBookApi.logoff().subscribe(object : SingleObserver<JsonElement> {
            override fun onSubscribe(d: Disposable) {
                showLoadingDialog()
                compositeDisposable.add(d)
            }

            override fun onSuccess(t: JsonElement) {
                dismissLoadingDialog()
                // On success the local session is torn down the same way as a normal sign-out.
                logout()
            }

            override fun onError(e: Throwable) {
                dismissLoadingDialog()
                toast(e.message)
            }
        })
    }

    private fun startCrop(uri: Uri) {
        // The timestamp gives each crop its own cache file, so a new crop does not overwrite an
        // earlier one.
        val destinationUri =
            Uri.fromFile(File(cacheDir, "crop_" + System.currentTimeMillis() + "_image.jpg"))

        val options = UCrop.of(uri, destinationUri, arrayListOf(uri.toString()))

        // 配置 UCrop
        options.setImageEngine(UCropGlideEngine())

        // 配置高级选项
        options.withAspectRatio(1f, 1f)

        // 启动裁剪
        options.start(this)
    }

    // UCrop 的 Glide 引擎实现
    private class UCropGlideEngine : UCropImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // Images shown by UCrop are loaded by Glide at a fixed 180 by 180 size.
            Glide.with(context).load(url).override(180, 180).into(imageView)
        }

        override fun loadImage(
            context: Context,
            url: Uri,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener<Bitmap>
        ) {
        }
    }

    private fun logout() {
        // Book and user databases are cleared first, then the Facebook and Firebase sign-ins, the
        // stored preference and the cached UserSession.
        getBookDatabase().clearAllTables()
        getUserDatabase().readBookDao().clear()
        getUserDatabase().clearAllTables()
        LoginManager.getInstance().logOut()
        auth.signOut()
        AppContext.get().putPrefString("login_test", "")
        UserSession.clear()
        // Posting this event finishes this screen and any other observer before HomeActivity is
        // started.
        LiveEventBus.get<String>("login_out_finish").post("finish")
        HomeActivity.start(this, -1, "", null)
    }

    /**
     * Same as the crop-result path, but without cropping and using GIF naming and filtering;
     * failed compression also falls back to uploading the source.
     */
    private fun compressImage(path: String) {
        // 监听压缩结果回调
        Luban.with(this).load(path).ignoreBy(100)
            .setRenameListener { path: String ->
                createGifName(
                    path
                )
            }
            .filter { path: String? ->
                isCompressibleGif(path)
            }.setCompressListener(object : OnNewCompressListener {
                override fun onError(source: String, e: Throwable) {
                    photoUpload(source)
                }

                override fun onSuccess(source: String, compressFile: File) {
                    photoUpload(compressFile.getAbsolutePath())
                }

                override fun onStart() {

                }
            }).launch()
    }

    // 压缩后的文件名：CMP_ 时间戳 + 原扩展名，没有扩展名时用 .jpg
    private fun createJpgName(source: String): String {
        // For example, /sdcard/pic.png yields .png and the name is CMP_ followed by the text from
        // DateUtils.getCreateFileName plus .png; a source without a dot gets .jpg.
        var fileName = source
        val dot = source.lastIndexOf(".")
        if (dot != -1) {
            fileName = fileName.substring(dot)
        } else {
            fileName = ".jpg"
        }
        val timeStamp: String = DateUtils.getCreateFileName("CMP_")
        return timeStamp + fileName
    }

    private fun isCompressibleImage(path: String?): Boolean {
        // Because && binds tighter than ||, this reads as (image and not http) or not GIF, so any
        // non-GIF path passes and a GIF passes only when it is a local image.
        return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) || !PictureMimeType.isUrlHasGif(
            path
        )
    }

    /**
     * Same as createJpgName except that a source without a dot gets .gif.
     */
    private fun createGifName(source: String): String {
        var fileName = source
        val dot = source.lastIndexOf(".")
        if (dot != -1) {
            fileName = fileName.substring(dot)
        } else {
            fileName = ".gif"
        }
        val timeStamp: String = DateUtils.getCreateFileName("CMP_")
        return timeStamp + fileName
    }

    private fun isCompressibleGif(path: String?): Boolean {
        // The expression is the same as in isCompressibleImage, so GIF and non-GIF paths are
        // filtered identically.
        return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) || !PictureMimeType.isUrlHasGif(path)
    }
}
