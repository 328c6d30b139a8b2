/*
 * Hosts the walkthrough by binding the layout to a WalkThroughViewModel built from this activity
 * and a listener. The activity passes welcome-page callbacks and the signup result back to the
 * model, which advances the page. When the model reaches the end, it opens the cover screen and
 * finishes.
 */
package com.lordetia.core.activity.walkthrough

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lordetia.core.R
import com.lordetia.core.activity.base.BaseAdActivity
import com.lordetia.core.activity.cover.CoverV3Activity
import com.lordetia.core.activity.walkthrough.fragments.WelcomeListener
import com.lordetia.core.databinding.ActivityWalkthroughBinding
import com.lordetia.core.functional.CoroutineJob
import com.lordetia.core.functional.ICoroutineJob
import timber.log.Timber

class WalkthroughActivity : BaseAdActivity(), ICoroutineJob by CoroutineJob(), WelcomeListener {

    lateinit var binding : ActivityWalkthroughBinding
    lateinit var viewModel : WalkThroughViewModel

    private val listener = object : WalkthroughListener {
        override fun goToCover() {
            goToNextStep()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walkthrough, bindingComponent)
        // The view model is constructed directly with this activity, so it is rebuilt on every
        // onCreate.
        viewModel = WalkThroughViewModel(this, listener)
        binding.model = viewModel
    }

    private fun goToNextStep() {
        startActivity(Intent(this, CoverV3Activity::class.java))
        // Finishing removes the walkthrough from the back stack.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 130 is the request code used by onCtaClick for signup.
        if (requestCode == 130) {
            if (resultCode == Activity.RESULT_OK) {
                Timber.i("LOGIN OK")
                binding.model?.onUserLogged()
            } else {
                Timber.i("LOGIN CANCELLED")
            }
        }
    }

    /**
     * Both welcome callbacks advance exactly one page, whatever userHasAccount is.
     */
    override fun onNextClicked(userHasAccount: Boolean) {
        viewModel.performCtaClick(0)
    }

    override fun skipLogin() {
        viewModel.performCtaClick(0)
    }

}
