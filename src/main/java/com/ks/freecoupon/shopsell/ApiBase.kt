package com.ks.freecoupon.shopsell

/** Where VM posts: empty, so RxHttp sends it to the API address (R.string.http_url). */
val apiBase = ""
