/*
 * Shows the account screen. On each resume it checks the stored token: if the token is empty it
 * shows a blank profile with check set to true, and otherwise it fetches the user's profile from
 * the server. Clicks open other screens; coupons, score shop, sharing and personal info depend on
 * the stored isLogin flag and open the login flow when it is false. Profile loading runs in
 * rxLifeScope, puts the parsed User into the binding and into User.mInstance, and always stops the
 * pull-to-refresh spinner. Logout clears the token and sets isLogin to false, so the next resume
 * takes the blank-profile path.
 */
package com.ks.freecoupon.main.ui.mine

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.rxLifeScope
import com.ks.freecoupon.R
import com.ks.freecoupon.StatusBarFragment
import com.ks.freecoupon.common.util.ToastUtil
import com.ks.freecoupon.common.util.throttleClick
import com.ks.freecoupon.databinding.FragmentMineBinding
import com.ks.freecoupon.main.ShareRegActivity
import com.ks.freecoupon.module.bean.User
import com.ks.freecoupon.module.view.account.activity.LoginActivity
import com.ks.freecoupon.module.view.account.activity.ProtocolActivity
import com.ks.freecoupon.module.view.account.activity.RegisterActivity
import com.ks.freecoupon.module.view.pc.activity.AboutActivity
import com.ks.freecoupon.module.view.pc.activity.DiscountCouponActivity
import com.ks.freecoupon.module.view.pc.activity.FeedBackActivity
import com.ks.freecoupon.module.view.pc.activity.LinkUsActivity
import com.ks.freecoupon.module.view.pc.activity.PersonInfoActivity
import com.ks.freecoupon.scoreGoods.ScoreShopActivity
import com.ks.freecoupon.utils.AccountUtils
import com.ks.freecoupon.utils.CacheStore
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

// 我的
class MineFragment : StatusBarFragment() {

    /**
     * The binding is set in onCreateView, and later code dereferences it with !!, so it must not
     * be used before the view is created.
     */
    var binding: FragmentMineBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mine,null,true)
        // Gives the layout this fragment as its lifecycle owner, so LiveData bound in the layout
        // follows the fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // An empty stored token means logged out: the layout gets check = true and a blank user,
        // and no request is sent. The click handlers read the separate isLogin value instead.
        if(CacheStore.getValue(requireContext(), "token","") == "") {
            binding?.check = true
            binding?.member = User.getInstance().emptyUser()
        } else {
            binding?.check = false
            // Runs on every resume, so returning from any screen this fragment opens reloads the
            // profile.
            refreshPersonInfo()
        }
    }


    // Read at each click, so a login or logout finished elsewhere is seen at once.
    private val isLogin: Boolean
        get() = CacheStore.getValue(requireContext(), "isLogin", false) as Boolean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout a user object from its first bind, before onResume decides between the
        // blank and fetched profile.
        binding!!.member = User.getInstance().emptyUser()

        binding?.let {

            // 下拉刷新用户信息
            it.refresh.setOnRefreshListener {
                // Pulling down reloads the profile; the onFinally block in refreshPersonInfo
                // clears the spinner whether the request succeeds or fails.
                refreshPersonInfo()
            }

            // 登录
            it.tvSignIn.throttleClick{
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }

            // 注册
            it.tvRegister.throttleClick{
                startActivity(Intent(requireContext(), RegisterActivity::class.java))
            }

            // 优惠券
            it.rlDiscountCoupon.throttleClick{
                // When isLogin is false, the click opens the login flow through AccountUtils
                // instead of the target screen; the score shop, share and personal info entries
                // follow the same rule.
                if(isLogin)
                    startActivity(Intent(requireContext(), DiscountCouponActivity::class.java))
                else
                    AccountUtils.login(requireContext())
            }

            // 积分商城
            it.rlScoreShop.throttleClick{
                if(isLogin)
                    startActivity(Intent(requireContext(), ScoreShopActivity::class.java))
                else
                    AccountUtils.login(requireContext())

            }

            // 关于
            it.rlAbout.throttleClick{
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }

            // 联系
            it.rlLinkUs.throttleClick{
                startActivity(Intent(requireContext(), LinkUsActivity::class.java))

            }

            // 反馈
            it.rlFeedBack.throttleClick{
                startActivity(Intent(requireContext(), FeedBackActivity::class.java))

            }

            // 分享
            it.rlSharePro.throttleClick{
                if(isLogin)
                    startActivity(Intent(requireContext(), ShareRegActivity::class.java))
                else
                    AccountUtils.login(requireContext())


            }
            // 用户协议
            it.rlUserP.throttleClick{
                onClickUserP(it)
            }

            // 隐私协议
            it.rlUserPrivate.throttleClick {
                onClickUserPrivate(it)
            }

            // 退出登录
            it.btnLogout.throttleClick{
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.confirm_logout)
                    .setPositiveButton(R.string.confirm,
                        DialogInterface.OnClickListener { dialog, which ->
                            CacheStore.removeValue(requireContext(),"token")
                            // Clearing the token and the flag together makes the next onResume
                            // show the blank profile and makes the gated clicks open login.
                            CacheStore.putValue(requireContext(), "isLogin", false)
                            LoginActivity.start(requireContext());
                        }).create().show()
            }

            // 个人信息
            it.rlPerson.throttleClick{
                if (isLogin)
                    startActivity(Intent(requireContext(), PersonInfoActivity::class.java))
                else
                    AccountUtils.login(requireContext())

            }

        }
    }

    private fun refreshPersonInfo() {

        //更新个人信息
        rxLifeScope.launch({
            // Posts method=user.info with the stored token to the index endpoint; UserInfoParser
            // turns the response into a User, and await suspends until it arrives.
            binding!!.member = RxHttp
                .postForm("/api/Index/index")
                .add("method", "user.info")
                .add("token", CacheStore.getValue(requireContext(), "token", ""))
                .toParser(UserInfoParser())
                .await()

            // Publishes the fetched user as the shared User instance for code outside this
            // fragment.
            User.mInstance = binding!!.member

        }, onError = {
            if(it.message.equals("用户身份过期请重新登录")) {
                AccountUtils.login(requireContext())
            } else {
                it.message?.let { message -> ToastUtil.showToast(requireContext(), message) }
            }
        }, onFinally = { binding?.refresh?.isRefreshing = false })
    }

    // 关于用户协议
    fun onClickUserP(view: View?) {//点击跳转页面网页
        var intent = Intent(requireContext(), ProtocolActivity::class.java)
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", "https://www.app-site.example/html/Disclaimer.html");
        startActivity(intent);
    }

    // 关于隐私协议
    fun onClickUserPrivate(view: View?) {//点击跳转页面网页
        // Works the same as the user agreement handler above; only the title and url extras passed
        // to ProtocolActivity differ.
        var intent = Intent(requireContext(), ProtocolActivity::class.java)
        intent.putExtra("title", "隐私协议");
        intent.putExtra("url", "https://www.app-site.example/html/Privacy_agreement.html");
        startActivity(intent);
    }
}
