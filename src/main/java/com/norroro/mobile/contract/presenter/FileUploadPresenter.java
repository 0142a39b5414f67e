/*
 * Uploads a file or an image through FileUploadRepository and reports the outcome to any
 * ProgressView with a single showProgress call. Subclasses supply their own view type through the
 * generic parameter.
 */
package com.norroro.mobile.contract.presenter;

import app.view.contract.ProgressView;
import callback.ResultCallback;
import com.norroro.mobile.contract.RoomEntryPresenter;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.xchat_core.repository.FileUploadRepository;

import java.io.File;

// Presenter for uploading files through the upload repository.
public class FileUploadPresenter<T extends ProgressView> extends RoomEntryPresenter<T> {
	private final FileUploadRepository uploader;

	public FileUploadPresenter() {
		this.uploader = new FileUploadRepository();
	}
    //上传文件
	public void uploadFile(File file) {
		// onSuccess forwards to onFail with code 200 and the result string, so success and failure
		// share one path. The boolean passed to showProgress is true only when the code equals
		// ServiceResult.CODE_SUCCESS.
		uploader.uploadFile(file, new ResultCallback<String>() {
			@Override
			public void onFail(int code, String msg) {
				if (getMvpView() != null) {
					getMvpView().dismissDialog();
					getMvpView().showProgress(code == ServiceResult.CODE_SUCCESS, msg);
				}
			}

			@Override
			public void onSuccess(String result) {
				onFail(200, result);
			}
		});
	}
	//上传图片
	public void uploadCover(File file) {
		// Unlike uploadFile, this path does not dismiss the dialog before reporting.
		uploader.uploadImage(file, new ResultCallback<String>() {
			@Override
			public void onFail(int code, String msg) {
				if (getMvpView() != null) {
					getMvpView().showProgress(code == ServiceResult.CODE_SUCCESS, msg);
				}
			}

			@Override
			public void onSuccess(String result) {
				onFail(200, result);
			}
		});
	}

}
