/*
 * Parses user-info responses into a User through the shared BaseHttpParser.
 */
package com.ks.freecoupon.main.ui.mine

import com.ks.freecoupon.common.http.BaseHttpParser
import com.ks.freecoupon.module.bean.User

class UserInfoParser : BaseHttpParser<User>()
