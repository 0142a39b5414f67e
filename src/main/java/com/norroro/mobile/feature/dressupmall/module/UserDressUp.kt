package com.norroro.mobile.feature.dressupmall.module

import app.shop.DressUpInfo

/**
 * One row of the user's dress-up list: an owned item, or the header row that stands for wearing
 * nothing of that type.
 */
class UserDressUp(val isHeader: Boolean, val t: DressUpInfo)
