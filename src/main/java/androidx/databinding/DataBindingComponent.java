/*
 * Declares the accessors a data-binding component must supply, one per adapter-holder type, so
 * bound layouts can get their image, item-adapter and web-view binding objects from one instance.
 */
package androidx.databinding;

import com.ellafen.vanguardia.core.binding.ImageBinding;
import com.ellafen.vanguardia.core.binding.ImportedImageAdapters;
import com.ellafen.vanguardia.core.bindingadapter.ItemAdapterBindingAdapter;
import com.ellafen.vanguardia.feature.articles.presentation.detail.WebViewBinding;

public interface DataBindingComponent {
    ImageBinding getImageBinding();

    ImportedImageAdapters getImportedImageAdapters();

    ItemAdapterBindingAdapter getItemAdapterBindingAdapter();

    WebViewBinding getWebViewBinding();
}
