/*
 * Lets the user pick a microphone seat layout for a room and hands the choice back to the caller.
 * The caller's MicroSeatStylePreloadModel arrives as an intent extra and returns, updated, under
 * the same key. The confirm button's tag always holds the currently selected MicrophoneSeatsType,
 * and confirmSeatChange reads it from there. onItemSelected keeps the preview image, the button's
 * enabled state and that tag in step.
 */
package com.norroro.mobile.feature.room.common.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import com.gyf.immersionbar.ImmersionBar
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.MicroSeatStylePresenter
import com.norroro.mobile.feature.old.dialog.OnGiftSelectedListener
import com.norroro.mobile.feature.room.common.adapter.Adapter
import com.norroro.mobile.view.microview.MicrophoneSeatsType
import com.norroro.mobile.widget.LinearSpacingItemDecoration
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityMicroSeatStyleBinding
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView

class MicroSeatStyleActivity : BaseMvpActivity<Any, MicroSeatStylePresenter>(),
	IMvpBaseView, OnGiftSelectedListener {

	private lateinit var preloadModel: MicroSeatStylePreloadModel

	private var binding: ActivityMicroSeatStyleBinding? = null

	companion object {
		fun createIntent(
			context: Context,
			preloadModel: MicroSeatStylePreloadModel
		): Intent {
			val intent = Intent(context, MicroSeatStyleActivity::class.java)
			// onCreate reads the model back from this key, and the result intent reuses it.
			intent.putExtra("keyOfPreloadModel", preloadModel)
			return intent
		}
	}

	private fun requireBinding(): ActivityMicroSeatStyleBinding = binding!!

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		with(ImmersionBar.with(this, false)) {
			statusBarDarkFont(true)
			init()
		}
		setContentView(ActivityMicroSeatStyleBinding.inflate(layoutInflater).also { binding = it }.root)
		@Suppress("DEPRECATION")
		val parcelable: Parcelable = intent.extras!!.getParcelable("keyOfPreloadModel")!!
		preloadModel = parcelable as MicroSeatStylePreloadModel
		requireBinding().titleBar.setOnLeftImgBtnClickListener { finish() }
		requireBinding().confirmButton.setOnClickListener { confirmSeatChange() }
		requireBinding().confirmButton.tag = preloadModel.currentMicroSeatType
		val adapter = Adapter()
		adapter.delegate = this
		// Starts on the index of the current type in the MicrophoneSeatsType.values() order.
		adapter.selectedPosition = MicrophoneSeatsType.values().indexOfFirst {
			it == preloadModel.currentMicroSeatType
		}
		requireBinding().seatTypeList.adapter = adapter
		requireBinding().seatTypeList.addItemDecoration(
			LinearSpacingItemDecoration(
				TypedValue.applyDimension(1, 10f, Resources.getSystem().displayMetrics).toInt()
			)
		)
		// Runs the selection logic once, so the preview matches the current type and the button
		// starts disabled.
		onItemSelected(adapter.selectedPosition)
	}

	override fun onItemSelected(position: Int) {
		(requireBinding().seatTypeList.adapter as Adapter).getItem(position)?.let {
			requireBinding().previewImage.setImageResource(it.bigDrawableRes)
			with(requireBinding().confirmButton) {
				// Confirming is possible only for a type that differs from the current one.
				isEnabled = preloadModel.currentMicroSeatType != it.microphoneSeatsType
			}
			requireBinding().confirmButton.tag = it.microphoneSeatsType
		}
	}

	private fun confirmSeatChange() {
		val seatType = requireBinding().confirmButton.tag as MicrophoneSeatsType
		// Only the seat count decides the outcome: for example, going from 9 seats to 5 gives -1
		// and asks first, while 5 to 9 gives 1 and applies at once.
		val comparison = seatType.seatCount.compareTo(preloadModel.currentMicroSeatType.seatCount)
		val completion = {
			preloadModel.currentMicroSeatType = seatType
			setResult(-1, intent.putExtra("keyOfPreloadModel", preloadModel))
			finish()
		}
		when (comparison) {
			// Fewer seats than now resets all seats, so the user confirms first
			-1 -> {
				getDialogManager().showConfirmDialog(
					getString(R.string.s_1330_all_the_seats_will_be_reset_after_setting),
					true
				) {
					completion()
				}
			}

			1 -> completion()
		}
	}
}
