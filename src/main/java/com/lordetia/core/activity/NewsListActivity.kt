/*
 * Shows a section's news list. The two factories build intents carrying either a CMS url, or an
 * offline flag plus a section name. onCreate picks its path from those extras: a non-empty url
 * inflates the data-bound layout and adds ContentListV3Fragment; otherwise an offline request with
 * a non-empty section goes to loadOfflineSection; with neither, the activity finishes at once. The
 * view model's back action and the offline loader's callback both end in closeActivity.
 */
package com.lordetia.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lordetia.core.R
import com.lordetia.core.activity.base.BaseAdActivity
import com.lordetia.core.databinding.ActivityNewsListBinding
import com.lordetia.core.fragment.content.ContentListV3Fragment
import com.lordetia.core.viewmodel.NewsListViewModel

class NewsListActivity : BaseAdActivity() {

    companion object {
        private const val KEY_NEWS_URL = "com.lordetia.NEWS-URL"
        private const val KEY_OFFLINE = "com.lordetia.OFFLINE"
        private const val KEY_OFFLINE_SECTION = "com.lordetia.OFFLINE-SECTION"

        /**
         * creates a new instance of news list activity
         * @param context context used to create new instance of activity
         * @param url cms url to load news of section
         * @return instance of NewsListActivity with url included as argument
         */
        fun newInstance(context: Context, url: String): Intent {
            val newsListActivity = Intent(context, NewsListActivity::class.java)
            newsListActivity.putExtra(KEY_NEWS_URL, url)
            return newsListActivity
        }

        /**
         * creates new instance of news list activity for loading an offline page
         */
        fun newOfflineInstance(context: Context, section: String): Intent {
            val newsListActivity = Intent(context, NewsListActivity::class.java)
            newsListActivity.putExtra(KEY_OFFLINE, true)
            newsListActivity.putExtra(KEY_OFFLINE_SECTION, section)
            return newsListActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Absent extras become empty strings, so an intent from newOfflineInstance, which carries
        // no url, skips the first branch and reaches the offline check.
        val newsUrl: String = intent.getStringExtra(KEY_NEWS_URL) ?: ""
        val isOffline: Boolean = intent.getBooleanExtra(KEY_OFFLINE, false)
        val offlineSection: String = intent.getStringExtra(KEY_OFFLINE_SECTION) ?: ""

        if (newsUrl.isNotEmpty()) {
            val binding: ActivityNewsListBinding =
                    DataBindingUtil.setContentView(this, R.layout.activity_news_list, bindingComponent)
            // The view model's back callback is wired to finish this activity, so back handling
            // from the bound layout closes the list.
            binding.model = NewsListViewModel().apply {
                onBackCallback = {
                    closeActivity()
                }
            }

            with(supportFragmentManager.beginTransaction()) {
                add(R.id.container, ContentListV3Fragment.newInstance(newsUrl), "TAG_LIST_FRAGMENT")
                commit()
            }
        } else if (isOffline && offlineSection.isNotEmpty()) {
            // This branch sets no content view here; the loader receives closeActivity as its back
            // callback.
            loadOfflineSection(offlineSection) {
                closeActivity()
            }
        } else {
            closeActivity()
        }
    }

    /**
     * Single exit point shared by the view model callback, the offline callback and the fallback
     * branch.
     */
    private fun closeActivity() {
        finish()
    }
}
