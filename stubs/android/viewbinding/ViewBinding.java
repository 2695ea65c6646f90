/*
 * Stand-in for androidx's viewbinding artifact, which no registry here serves: the one interface
 * that android.databinding.ViewDataBinding 9.5.0 implements.
 */
package android.viewbinding;

import android.support.annotation.NonNull;
import android.view.View;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
