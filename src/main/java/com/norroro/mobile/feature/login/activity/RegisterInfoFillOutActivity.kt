/*
 * Collects the profile details for a new account (avatar, nickname, gender, country or region,
 * birthday and whether to post a first dynamic) on a Compose screen hosted in a view-bound layout,
 * then saves them. Dialogs and pickers run outside Compose and write their results into the
 * activity's Compose State fields; the screen reads those fields, so each pick redraws it. The
 * Save button shows a progress dialog and calls the view model's saveUserInfo. The outcome arrives
 * through the two @CoreEvent handlers, which the ServiceLocator registration in onCreate and
 * onDestroy brackets. Success opens MainActivity and finishes this screen; failure shows the error
 * text.
 */
package com.norroro.mobile.feature.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jzxiang.pickerview.data.Type
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.bean.Login
import com.norroro.mobile.contract.EmptyPresenter
import com.norroro.mobile.feature.login.Country
import com.norroro.mobile.feature.login.dialog.CountrySelectDialog
import com.norroro.mobile.feature.login.dialog.LoginModuleProgressDialog
import com.norroro.mobile.feature.login.view.TimePickerDialog
import com.norroro.mobile.feature.login.vm.RegisterInfoFillOutViewModel
import com.norroro.mobile.feature.old.activity.MainActivity
import com.norroro.mobile.feature.old.dialog.FilterSelectionListener
import com.norroro.mobile.feature.old.dialog.FilterUiModel
import com.norroro.mobile.utils.pictureselector.CoilEngine
import com.norroro.mobile.utils.pictureselector.ImageFileCompressEngine
import com.norroro.mobile.utils.pictureselector.ImageFileCropEngine
import com.norroro.mobile.utils.pictureselector.MeSandboxFileEngine
import com.norroro.mobile.utils.pictureselector.createPictureSelectorStyle
import com.lmlite.mobile.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pelnemex.erban.databinding.ActivityRegisterInfoFillOutBinding
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.components.BranchTrackManager
import account.user.LoginApi
import core.CoreEvent
import core.ServiceLocator
import language.AppLanguage
import app.dialog.PopupButton
import loginstate.RegisterInfoFillOutState
import app.config.UserInfoListener
import app.image.DateFormatter
import app.image.CountryUtil
import java.io.File

/**
 * 注册信息完善
 */
@CreatePresenter(EmptyPresenter::class)
class RegisterInfoFillOutActivity : BaseMvpActivity<Any, EmptyPresenter>(), IMvpBaseView,
    OnResultCallbackListener<LocalMedia>,
    FilterSelectionListener, TimePickerDialog.OnTimeSetListener {

    /**
     * CreateMethod.BIND binds to the view already set as content, so setContentView in onCreate
     * must run before anything reads binding (initToolbar and initCompose do).
     */
    private val binding: ActivityRegisterInfoFillOutBinding by viewBinding(CreateMethod.BIND)
    /**
     * Holds the cropped picture from the camera or gallery; while it is non-null it overrides
     * every other avatar source in the screen.
     */
    private val avatarFile = mutableStateOf<File?>(null)
    /**
     * Holds the country picked in the select dialog, kept apart from the view model's located
     * country so that a manual pick takes priority.
     */
    private val country = mutableStateOf<Country?>(null)
    /**
     * Birthday as yyyy-MM-dd text; an empty string means nothing has been picked yet and the row
     * shows its placeholder.
     */
    private val dateTime = mutableStateOf("")
    private var progressDialog: LoginModuleProgressDialog? = null
    /**
     * Last selection made in the country dialog; it is passed back in when the dialog reopens.
     */
    private var uiModel = FilterUiModel.create(null, null, false, null)
    /**
     * Null when the screen was started without third-party login info, which also decides whether
     * the view model is asked to locate the country.
     */
    private val thirdPartyInfo by lazy {
        intent.getParcelableExtra<Login>(EXTRA_THIRD_PARTY_INFO)
    }

    companion object {

        /**
         * Intent extra key under which start() stores the Login object read by thirdPartyInfo.
         */
        private const val EXTRA_THIRD_PARTY_INFO = "extra_third_party_info"

        @JvmOverloads
        @JvmStatic
        fun start(context: Context, loginInfo: Login? = null) {
            val intent = Intent(context, RegisterInfoFillOutActivity::class.java)
            if (loginInfo != null) {
                // Mutates the caller's Login before it is parcelled: a sex of 0 becomes 1, so the
                // screen opens with male selected, for example sex 0 becomes 1 while sex 2 stays
                // 2.
                if (loginInfo.sex == 0) {
                    //默认男
                    loginInfo.sex = 1
                }
                intent.putExtra(EXTRA_THIRD_PARTY_INFO, loginInfo)
            }
            // Callers pass the application context too, which needs a task of its own.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun getLoginInfo() = thirdPartyInfo

    private fun getDateTime() = dateTime.value

    /**
     * Writing the State value makes the derivedStateOf that reads getDateTime() in the screen
     * update, so the picked date appears without further calls.
     */
    private fun setDateTime(dateTime: String) {
        this.dateTime.value = dateTime
    }

    private fun getCountry() = country.value

    private fun setCountry(country: Country?) {
        this.country.value = country
    }

    private fun getAvatarFile() = avatarFile.value

    /**
     * Called from the picker result; the avatar derivedStateOf reads getAvatarFile(), so the new
     * file replaces the shown avatar at once.
     */
    private fun setAvatarFile(file: File?) {
        avatarFile.value = file
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity with ServiceLocator, where the @CoreEvent handlers below are
        // declared; onDestroy removes it again.
        ServiceLocator.addClient(this)
        // Sets light status-bar icons, drawn over the toolbar of this layout.
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        // Inflates the layout that holds the toolbar and composeView; both init calls below depend
        // on it being in place first.
        setContentView(R.layout.activity_register_info_fill_out)
        initToolbar()
        initCompose()
    }

    private fun initCompose() {
        // The composition is disposed only when this activity's lifecycle is destroyed, not when
        // the view is detached.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this)
        )
        binding.composeView.setContent {
            RegisterInfoFillOutScreen(Modifier.fillMaxSize().background(Color.White))
        }
    }

    @Composable
    private fun RegisterInfoFillOutScreen(modifier: Modifier = Modifier) {
        // Mavericks view model scoped to this activity; it supplies the located country and
        // performs the save.
        val viewModel: RegisterInfoFillOutViewModel = mavericksViewModel()
        // Runs once when the screen first composes; location lookup is skipped for third-party
        // logins.
        LaunchedEffect(Unit) {
            if (getLoginInfo() == null) {
                viewModel.locateCountry()
            }
        }
        // Country from the view model state, null until locateCountry or other state sets it.
        val country: Country? by viewModel.collectAsState(RegisterInfoFillOutState::country)
        // Never reassigned, so the nickname, sex and avatar used below come from the third-party
        // login or from a fresh Login.init().
        val loginInfoState: Login by remember { mutableStateOf(getLoginInfo() ?: Login.init()) }
        // Tracks the edited nickname and is what the save sends; it starts from the login
        // nickname.
        var userNameState: String by remember { mutableStateOf(loginInfoState.nickname ?: "") }
        // Starts true to match the switch's own initial state in RegisterInfoFillOutContent.
        var postDynamicState: Boolean by remember { mutableStateOf(true) }
        // Gender as 1 or 2 for the toggle; the starting value comes from the login object.
        var genderState: Int by remember { mutableStateOf(loginInfoState.sex) }
        // A country picked in the dialog wins over the one from the view model
        val countryState: Country? by remember {
            // getCountry() reads the activity's country field, not the local country above; the
            // local one is the view model value used as fallback.
            derivedStateOf { getCountry() ?: country }
        }
        val isMiddleEast: Boolean by remember {
            // Follows the current country, so a country that arrives later from the view model or
            // the dialog updates this flag and the default avatar it selects.
            derivedStateOf { CountryUtil.isMiddleEast(countryState?.short ?: "") }
        }
        // Picked file, else the login avatar, else a default picture by region and gender
        val defaultAvatarUrl: Any by remember {
            // Example: no picked file, empty login avatar, a Middle East country and gender 2
            // yield the regional female default; the same with gender 1 outside that region yields
            // the male default, and any gender other than 1 outside it falls to the female
            // default.
            derivedStateOf<Any> {
                getAvatarFile() ?: run {
                    val gender = genderState
                    if (!loginInfoState.avatar.isNullOrEmpty()) {
                        // A non-empty third-party avatar wins over the default pictures whatever
                        // the region or gender.
                        loginInfoState.avatar ?: ""
                    } else if (isMiddleEast && gender == 1) {
                        "https://img.example/default_avatar_me_male?imageslim"
                    } else if (isMiddleEast && gender == 2) {
                        "https://img.example/default_avatar_me_female?imageslim"
                    } else if (gender == 1) {
                        "https://img.example/default_avatar_male?imageslim"
                    } else {
                        "https://img.example/default_avatar_female?imageslim"
                    }
                }
            }
        }
        // Wraps the activity's dateTime State so the screen recomposes when onTimeSet stores a new
        // birthday.
        val dateTime: String by remember { derivedStateOf { getDateTime() } }
        // The nickname passed in only seeds the text field once; later edits flow back through
        // onTextChange into userNameState.
        RegisterInfoFillOutContent(
            modifier = modifier,
            gender = genderState,
            userName = loginInfoState.nickname ?: "",
            userAvatar = defaultAvatarUrl,
            countryName = countryState?.name ?: "",
            countryUrl = countryState?.url ?: "",
            dateTime = dateTime,
            onClick = {
                showLoginProgressDialog()
                viewModel.saveUserInfo(
                    getAvatarFile(),
                    defaultAvatarUrl as? String ?: "",
                    userNameState,
                    genderState,
                    getDateTime(),
                    countryState?.short ?: "",
                    postDynamicState,
                    isMiddleEast
                )
            }, onTextChange = { nickname ->
                userNameState = nickname
            },
            onPostChange = { isPostDynamic ->
                postDynamicState = isPostDynamic
            },
            onGenderChange = { sex ->
                genderState = sex
            },
        )
    }

    /**
     * Draws the form from plain parameters and reports edits through the callbacks; only the
     * nickname field and the switch keep local state, each seeded once.
     */
    @Composable
    private fun RegisterInfoFillOutContent(
        modifier: Modifier = Modifier,
        gender: Int, // 1: male, 2: female
        userName: String,
        userAvatar: Any?,
        countryName: String,
        countryUrl: String,
        dateTime: String,
        onClick: () -> Unit = {},
        onTextChange: (String) -> Unit = {},
        onPostChange: (Boolean) -> Unit = {},
        onGenderChange: (Int) -> Unit = {}
    ) {
        // Positions come from constraints: the avatar, subtitle and nickname field use fixed
        // offsets from the parent top, later titles chain below the previous title, and each value
        // control sits at the end, vertically centred on its title.
        ConstraintLayout(
            modifier = modifier
        ) {
            val (
                tvTitleWallet, tvSubTitle, etNickname,
                tvTitleGender, tvSex,
                tvTitleCountryRegion, tvCountryRegion,
                tvTitleBirth, tvBirth,
                tvDynamic, switchDynamic,
                btnSubmit
            ) = createRefs()

            // The whole avatar box is clickable and opens the camera or gallery choice.
            Box(modifier = Modifier
                .constrainAs(tvTitleWallet) {
                    top.linkTo(parent.top, margin = 20.dp)
                    start.linkTo(parent.start, margin = 20.dp)
                }
                .clickable {
                    showImagePickerDialog()
                }) {
                // The model may be a File or a URL string; Coil loads either, showing the
                // placeholder until it is ready.
                AsyncImage(
                    model = userAvatar,
                    contentDescription = "imageIv",
                    modifier = Modifier
                        .size(104.dp)
                        .clip(RoundedCornerShape(50.dp)),
                    placeholder = painterResource(R.drawable.icon_use_5_5),
                    contentScale = ContentScale.Crop
                )
            }
            Box(modifier = Modifier.constrainAs(tvSubTitle) {
                top.linkTo(parent.top, margin = 178.dp)
                start.linkTo(parent.start, margin = 80.dp)
                end.linkTo(parent.end, margin = 80.dp)
                // fillToConstraints makes the subtitle span between the 80.dp start and end
                // margins so centred text wraps inside them.
                width = Dimension.fillToConstraints
            }) {
                Text(
                    text = stringResource(R.string.tip_fill_out_relevant_information),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 12.sp,
                    color = colorResource(R.color.color_8d8d8d),
                    textAlign = TextAlign.Center
                )
            }

            Box(modifier = Modifier
                .constrainAs(etNickname) {
                    top.linkTo(parent.top, margin = 224.dp)
                    start.linkTo(parent.start, margin = 20.dp)
                    end.linkTo(parent.end, margin = 20.dp)
                    width = Dimension.fillToConstraints
                }
                .padding(top = 12.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(color = colorResource(R.color.color_F5F6FA))) {

                // Seeded from userName only on first composition; later changes to the parameter
                // do not reset the field.
                var textFieldValue by remember { mutableStateOf(userName) }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each keystroke updates the local field value and forwards the text, so the
                    // screen's userNameState stays in step for the save.
                    BasicTextField(
                        value = textFieldValue, onValueChange = { newText ->
                            textFieldValue = newText
                            onTextChange.invoke(newText)
                        }, textStyle = TextStyle.Default, modifier = Modifier
                            .weight(1f)
                            .focusable()
                            .padding(
                                end = 16.dp, top = 8.dp, bottom = 8.dp, start = 0.dp
                            )
                    )

                    Row(
                        modifier = Modifier
                            .padding(end = 12.dp), verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.avatar_safe_content),
                            fontSize = 12.sp,
                            color = colorResource(R.color.color_1A2248),
                            modifier = Modifier.padding(end = 10.dp)
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_register_avatar_safe_info),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            }
            Box(modifier = Modifier.constrainAs(tvTitleGender) {
                // Titles chain downward: gender sits 40.dp below the nickname field, country below
                // gender, birthday below country and the dynamic row below birthday.
                top.linkTo(etNickname.bottom, margin = 40.dp)
                start.linkTo(parent.start, margin = 20.dp)
            }) {
                Text(
                    text = stringResource(R.string.tip_sex),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.color_1A2248),
                    modifier = Modifier
                )
            }

            //性别
            Row(modifier = Modifier
                .constrainAs(tvSex) {
                    centerVerticallyTo(tvTitleGender)
                    end.linkTo(parent.end, margin = 20.dp)
                }
                .padding(top = 8.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(color = colorResource(R.color.color_f5f6fa)),
                verticalAlignment = Alignment.CenterVertically) {
                //nan
                val maleSelected = gender == 1
                // Each half is highlighted when gender equals its code (1 male, 2 female); a tap
                // reports that code, and the highlight follows once the caller updates gender.
                Box(
                    modifier = Modifier
                        .size(width = 80.dp, height = 36.dp)
                        .background(
                            color = if (maleSelected) colorResource(R.color.theme_color) else colorResource(
                                R.color.color_f5f6fa
                            ),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable {
                            onGenderChange.invoke(1)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.s_male_2),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = if (maleSelected) Color.White else colorResource(R.color.color_1a2248),
                    )
                }
                //nv
                val femaleSelected = gender == 2
                Box(
                    modifier = Modifier
                        .size(width = 80.dp, height = 36.dp)
                        .background(
                            color = if (femaleSelected) colorResource(R.color.theme_color) else colorResource(
                                R.color.color_f5f6fa
                            ),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable {
                            onGenderChange.invoke(2)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.s_female_2),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = if (femaleSelected) Color.White else colorResource(R.color.color_1a2248),
                    )
                }
            }

            //国家地区
            Box(modifier = Modifier.constrainAs(tvTitleCountryRegion) {
                // Anchored to the bottom of the gender title, not to the gender toggle row.
                top.linkTo(tvTitleGender.bottom, margin = 40.dp)
                start.linkTo(parent.start, margin = 20.dp)
            }) {
                Text(
                    text = stringResource(R.string.mine_setting_region),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.color_1A2248),
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically)
                )
            }

            //地区选择器
            Row(modifier = Modifier
                .constrainAs(tvCountryRegion) {
                    // Tapping the country row opens the select dialog; its result reaches the
                    // screen through onFilterUpdated and the country State field.
                    centerVerticallyTo(tvTitleCountryRegion)
                    end.linkTo(parent.end, margin = 20.dp)
                }
                .padding(top = 8.dp)
                .clip(shape = RoundedCornerShape(4.dp))
                .background(color = colorResource(R.color.color_F5F6FA))
                .clickable {
                    showCountrySelectDialog()
                }
                .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = countryName,
                    modifier = Modifier.padding(end = 8.dp),
                    fontSize = 13.sp,
                    color = colorResource(R.color.color_1A2248)
                )
                // A remote flag is loaded only when a URL is known; otherwise the bundled flag
                // drawable is shown at a slightly larger size.
                if (countryUrl.isNotEmpty()) {
                    AsyncImage(
                        model = countryUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(50.dp))
                            .size(size = 18.dp),
                        placeholder = painterResource(R.drawable.ic_national_flag),
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.ic_national_flag),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp)
                    )
                }

            }
            //出生年月
            Box(modifier = Modifier.constrainAs(tvTitleBirth) {
                top.linkTo(tvTitleCountryRegion.bottom, margin = 40.dp)
                start.linkTo(parent.start, margin = 20.dp)
            }) {
                Text(
                    text = stringResource(R.string.s_birthday),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.color_1A2248),
                )
            }
            Box(modifier = Modifier
                .constrainAs(tvBirth) {
                    centerVerticallyTo(tvTitleBirth)
                    end.linkTo(parent.end, margin = 20.dp)
                }
                .padding(top = 8.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(color = colorResource(R.color.color_f5f6fa))
                .clickable {
                    // Opens the date dialog; onTimeSet stores the result, which returns here as
                    // the dateTime parameter.
                    showTimePicker()
                }) {
                // An empty dateTime shows the prompt text in a lighter colour instead of a date.
                Text(
                    text = if (dateTime == "") stringResource(R.string.s_please_choose) else dateTime,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    fontSize = 13.sp,
                    color = colorResource(if (dateTime == "") R.color.color_c1c4c9 else R.color.color_1a2248),
                )
            }

            Box(modifier = Modifier.constrainAs(tvDynamic) {
                top.linkTo(tvTitleBirth.bottom, margin = 40.dp)
                start.linkTo(parent.start, margin = 20.dp)
            }) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.tip_remember_post_dynamic),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(R.color.color_1A2248),

                        modifier = Modifier.padding(end = 8.dp)
                    )
                    Image(
                        painter = rememberAsyncImagePainter(R.drawable.ic_register_dynamic_tips),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                //发布动态引导 Toast
                                ToastUtils2.showToast(R.string.tip_guide_post_dynamic)
                            },
                    )
                }
            }
            // Local switch state starting true; it is not driven from outside, so it only stays in
            // step with postDynamicState through onPostChange.
            val switchDynamicIsPostDynamic = remember { mutableStateOf(true) }
            Switch(
                modifier = Modifier.constrainAs(switchDynamic) {
                    centerVerticallyTo(tvDynamic)
                    end.linkTo(parent.end, margin = 20.dp)
                },
                checked = switchDynamicIsPostDynamic.value, onCheckedChange = {
                    switchDynamicIsPostDynamic.value = it
                    onPostChange(it)
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(R.color.color_ffffff),
                    checkedTrackColor = colorResource(R.color.theme_color),
                    checkedBorderColor = colorResource(R.color.color_ffffff),
                    uncheckedThumbColor = colorResource(R.color.color_ffffff),
                    uncheckedTrackColor = Color.Gray,
                    uncheckedBorderColor = Color.DarkGray,
                )
            )

            //保存按钮
            Box(modifier = Modifier
                .constrainAs(btnSubmit) {
                    // The Save button is anchored to the bottom, so it does not follow the chained
                    // rows above.
                    bottom.linkTo(parent.bottom, margin = 60.dp)
                    start.linkTo(parent.start, margin = 40.dp)
                    end.linkTo(parent.end, margin = 40.dp)
                    width = Dimension.fillToConstraints
                }
                .background(
                    color = colorResource(R.color.theme_color), shape = RoundedCornerShape(8.dp)
                )
                .clickable {
                    // Runs the save supplied by the screen: progress dialog plus saveUserInfo.
                    onClick.invoke()
                }
                .padding(vertical = 17.dp)) {
                Text(
                    text = stringResource(R.string.s_save),
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.white)
                )
            }
        }
    }

    @Preview
    @Composable
    private fun RegisterInfoFillOutScreenPreview() {
        // Calls the content directly with fixed values, so the preview needs no view model or
        // activity State.
        RegisterInfoFillOutContent(
            modifier = Modifier
                .fillMaxWidth()
                .height(650.dp)
                .background(Color.White),
            gender = 1,
            userName = "Tester",
            userAvatar = "https://img.example/default_avatar_me_male?imageslim",
            countryName = "aa",
            countryUrl = "",
            dateTime = "2021-07-03"
        )
    }

    /**
     * —— 打开国家选择对话框。
     */
    private fun showCountrySelectDialog() {
        // The last selection is passed in, so the dialog opens with it; the result comes back
        // through onFilterUpdated.
        val dialog = CountrySelectDialog.create(this, uiModel)
        // The activity receives the pick as a FilterSelectionListener through onFilterUpdated.
        dialog.setListener(this)
        dialog.show()
    }

    private fun showImagePickerDialog() {
        // Offers camera or album; both paths send their result to onResult of this activity.
        getDialogManager().showButtonListDialog(
            listOf(
                PopupButton(getString(R.string.take_pic_upload)) { launchCameraCapture() },
                PopupButton(getString(R.string.local_album)) { launchGalleryPicker() }
            ), getString(R.string.s_cancel), false
        )
    }

    private fun launchCameraCapture() {
        val style = createPictureSelectorStyle()
        // Captures one image, copies it into the sandbox, compresses it and crops it before
        // returning.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine().apply {
                setSelectorStyle(style)
                // A 1:1 crop ratio gives a square image, suited to the circular avatar clip.
                setRatio(1, 1)
            }).forResult(this)
    }

    private fun launchGalleryPicker() {
        val style = createPictureSelectorStyle()
        // Single-image gallery with a three-column grid, paged loading and no camera tile; WebP,
        // GIF and BMP files are left out.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine()).setSelectorUIStyle(style)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine().apply {
                setSelectorStyle(style)
                setRatio(1, 1)
            }).isWebp(false).isGif(false).isBmp(false).setSelectionMode(SelectModeConfig.SINGLE)
            .isPageStrategy(true).isDisplayCamera(false).setImageSpanCount(3)
            .isFilterSizeDuration(true).isAutomaticTitleRecyclerTop(true).forResult(this)
    }

    /**
     * 初始化toolbar
     */
    private fun initToolbar() {
        binding.toolbar.setTitle(R.string.s_160_complete_information)
        // Wires the toolbar's back navigation through the base activity's helper.
        back(binding.toolbar)
    }

    override fun onTimeSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        // Formats the picked instant as yyyy-MM-dd, the same text the save sends and the birthday
        // row displays.
        val birth = DateFormatter.format(millseconds, "yyyy-MM-dd")!!
        setDateTime(birth)
    }

    /**
     * Stores the dialog model even if it is incomplete, so the next dialog opens with it.
     */
    override fun onFilterUpdated(uiModel: FilterUiModel) {
        this.uiModel = uiModel
        val countryName = uiModel.countryRegionInfo?.getCountryName(AppLanguage.getSystemLanguageType())
        val countryShort = this.uiModel.countryRegionInfo?.getCountryShort()
        val countryUrl = this.uiModel.countryIconDrawable
        val countryCode = this.uiModel.countryRegionInfo?.getCountryCode()
        // The country changes only when name, short code, icon and code are all present; otherwise
        // the previous country stays.
        if (countryName != null && countryShort != null && countryUrl != null && countryCode != null) {
            setCountry(Country(countryName, countryShort, countryUrl, countryCode))
        }
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result counts as a failure and shows a toast; the avatar is left as it was.
        if (result.isEmpty()) {
            //操作失败
            ToastUtils2.showToast(R.string.s_operation_failed)
        } else {
            // Only the first item is used, matching the single-selection gallery and single camera
            // capture.
            val media = result[0]
            val path = media.availablePath
            // A null or blank path is ignored without a message, keeping the current avatar.
            if (!path.isNullOrBlank()) {
                val file = File(path)
                setAvatarFile(file)
            }
        }
    }

    /**
     * Cancelling the picker keeps whatever avatar is shown.
     */
    override fun onCancel() {
    }

    private fun showTimePicker() {
        // Year-month-day birthday picker starting on a fixed default date and limited by fixed
        // earliest and latest dates; it reports back to onTimeSet.
        TimePickerDialog.TimePickerBuilder().setType(Type.YEAR_MONTH_DAY)
            .setToolbarColor(ContextCompat.getColor(this, R.color.white))
            .setCurrentMillseconds(
                DateFormatter.parse("1994-01-01", "yyyy-MM-dd")
            ).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            .setMaxMillseconds(DateFormatter.parse("2020-12-31", "yyyy-MM-dd"))
            .setMinMillseconds(DateFormatter.parse("1939-01-01", "yyyy-MM-dd"))
            .setSelectedTextColor(ContextCompat.getColor(this, R.color.black)).setDividerColor(0x12)
            .setCyclic(false).setCallback(this).setBirthdayStyle(true).build()
            .show(supportFragmentManager, "TimePickerDialog")
    }

    private fun showLoginProgressDialog() {
        // Only one dialog is created at a time; repeat taps while it exists do not stack another,
        // and dismissProgressDialog clears the field for the next save.
        if (progressDialog == null) {
            progressDialog = LoginModuleProgressDialog.newInstance(getString(R.string.s_160_logging_in))
            progressDialog?.show(supportFragmentManager, "LoginModuleProgressDialog")
        }
    }

    /**
     * Save succeeded: records the registration for tracking, then closes the progress dialog.
     */
    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onCurrentUserInfoComplete(userInfo: UserInfo?) {
        BranchTrackManager.trackRegistration(this, userInfo)
        dismissProgressDialog()

        // Clears the stored third-party user info now that the profile is complete.
        val loginApi = ServiceLocator.getCore(LoginApi::class.java)
        loginApi.setThirdUserInfo(null)
        //成功跳转首页
        MainActivity.start(this)
        // Finishing after starting MainActivity keeps this form off the back stack.
        finish()
    }

    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onCurrentUserInfoCompleteFaith(error: String?) {
        // Save failed: the dialog is closed so the user can edit and tap Save again, and the error
        // text is shown.
        dismissProgressDialog()
        toast(error)
    }

    /**
     * The dialog is always dismissed and the reference cleared, so showLoginProgressDialog can
     * show a new one.
     */
    private fun dismissProgressDialog() {
        progressDialog?.let {
            it.dismissAllowingStateLoss()
            progressDialog = null
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so the @CoreEvent handlers are no longer called once
        // the activity is destroyed.
        ServiceLocator.removeClient(this)
        super.onDestroy()
    }
}
