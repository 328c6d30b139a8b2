/*
 * Component that data-binding layouts ask for their slider binder and toolbar binding.
 */
package androidx.databinding;

import com.lordetia.core.binding.ToolbarBinding;
import com.lordetia.core.viewmodel.SliderContainerViewBase;

public interface DataBindingComponent {
    SliderContainerViewBase.Binder getBinder();

    ToolbarBinding getToolbarBinding();
}
