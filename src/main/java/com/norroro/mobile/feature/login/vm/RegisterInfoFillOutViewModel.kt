/*
 * Collects a new user's registration profile. locateCountry and setCountry put a Country into
 * Mavericks state. saveUserInfo resolves an avatar URL off the main thread, builds a UserInfo and
 * hands it to UserInfoService.completeUserInfo. saveUserInfo takes the country as a countryShort
 * parameter rather than reading it from state.
 */
package com.norroro.mobile.feature.login.vm

import app.country.CountryRepository
import app.image.isOwnCdnUrl
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.blankj.utilcode.util.Utils
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.feature.login.Country
import com.norroro.mobile.feature.login.RegisterInfoFillOutRepository
import com.norroro.mobile.utils.RtlUtils
import com.pelnemex.erban.libcommon.utils.GiftPicItem
import com.pelnemex.xchat_core.bean.UserInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.user.LoginApi
import app.config.UserInfoService
import core.ServiceLocator
import loginstate.RegisterInfoFillOutState


class RegisterInfoFillOutViewModel(
    initialState: RegisterInfoFillOutState,
    private val repository: RegisterInfoFillOutRepository,
): MavericksViewModel<RegisterInfoFillOutState>(initialState) {

    /**
     * Creation goes through the Hilt-backed factory, which supplies the repository.
     */
    companion object :
        MavericksViewModelFactory<RegisterInfoFillOutViewModel, RegisterInfoFillOutState> by HiltMavericksViewModelFactory<RegisterInfoFillOutViewModel, RegisterInfoFillOutState>(
            RegisterInfoFillOutViewModel::class.java
        )


    /**
     * Presets the country from the device. If the code is empty, is "Unknown" or has no repository
     * entry, it returns early and state keeps its current country.
     */
    fun locateCountry() {
        val activity = Utils.getApp()
        val country = GiftPicItem.getCountryShort(activity)!!
        if (country.isEmpty() || country == "Unknown") {
            return;
        }

        /**
         * Lookup uses the uppercased code, so "ab" is searched as "AB".
         */
        val countryInfo = CountryRepository.getCountryByShort(country.uppercase()) ?: return

        /**
         * The name follows layout direction: countryNameAr in RTL, countryName otherwise.
         */
        setCountry(
            Country(
                if (RtlUtils.isRtl()) countryInfo.countryNameAr else countryInfo.countryName,
                countryInfo.countryShort,
                countryInfo.countryIcon,
                countryInfo.countryCode
            )
        )
    }

    /**
     * Returns at once and reports no result or error to the caller.
     */
    fun saveUserInfo(
        file: File?,
        userAvatar: String,
        userName: String,
        gender: Int,
        birthday: String,
        countryShort: String,
        postDynamic: Boolean,
        isMiddleEast: Boolean,
    ) {
        viewModelScope.launch {
            val uploadUrl = coroutineScope {
                // The launch suspends here, so the UserInfo below is built only after the avatar
                // is resolved. A file takes priority. A URL that isOwnCdnUrl accepts is reused
                // without upload; any other URL is uploaded.
                withContext(Dispatchers.IO) {
                    // Any exception from an upload becomes "", which leads to the fallback below.
                    try {
                        if (file != null) {
                            repository.uploadFile(file)
                        } else {
                            if (userAvatar.isOwnCdnUrl()) {
                                userAvatar
                            } else {
                                repository.uploadFileByUrl(userAvatar)
                            }
                        }
                    } catch (e: Exception) {
                        ""
                    }
                }
            }

            var avatarImg = uploadUrl

            // Fall back to a default avatar when the upload gave no URL
            if (uploadUrl?.isEmpty() == true) {
                // Only an empty string reaches here; a null result skips the fallback.
                LogUtil.e("uploadUrl is empty")
                avatarImg = "https://img.cdn.example/Fj99JI2xSR_RT2UcHHOXmIaJnV3W?imageslim"
                // The second default replaces the first only when isMiddleEast is set and gender
                // is 2.
                if (isMiddleEast) {
                    if (gender == 2) {
                        avatarImg = "https://img.cdn.example/FhZynhznbwRw8mVpz585SKnpfh9X?imageslim"
                    }
                }
            }

            // Without a LoginApi core the coroutine ends here and nothing is saved.
            val loginService = ServiceLocator.getCore(LoginApi::class.java) ?: return@launch
            val userInfo = UserInfo()
            userInfo.uid = loginService.uid2
            userInfo.nick = userName
            userInfo.gender = gender
            userInfo.birthStr = birthday
            userInfo.avatar = avatarImg
            userInfo.country = countryShort
            ServiceLocator.getCore(UserInfoService::class.java).completeUserInfo(userInfo, postDynamic)
        }
    }

    fun setCountry(country: Country) {
        setState {
            copy(country = country)
        }
    }
}
