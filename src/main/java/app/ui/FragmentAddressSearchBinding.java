package app.ui;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.dorvevik.android.R;

/**
 * The views of fragment_address_search under the names AddressSearchFragment reads: the address
 * typed, the suggestions list, and the container returned as the fragment's view.
 */
public final class FragmentAddressSearchBinding implements ViewBinding {
  public final LinearLayout container;

  public final EditText searchAddress;

  public final RecyclerView recyclerView;

  private FragmentAddressSearchBinding(LinearLayout container, EditText searchAddress, RecyclerView recyclerView) {
    this.container = container;
    this.searchAddress = searchAddress;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return container;
  }

  public static FragmentAddressSearchBinding inflate(LayoutInflater inflater) {
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_address_search, null, false);
    return new FragmentAddressSearchBinding(root, root.findViewById(R.id.address_search_text), root.findViewById(R.id.address_search_results));
  }
}
