package com.factory.freeper.main.event

import com.factory.freeper.account.domain.UserInfo

// 个人信息已修改
data class ProfileChangeEvent constructor(val userInfo: UserInfo)
