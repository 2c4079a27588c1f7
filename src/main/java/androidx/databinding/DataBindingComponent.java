/*
 * Declares the component through which bindings obtain the app's FragmentBindingAdapters instance.
 */
package androidx.databinding;

public interface DataBindingComponent {
  com.zallario.fapi.predictor.binding.FragmentBindingAdapters getFragmentBindingAdapters();
}
