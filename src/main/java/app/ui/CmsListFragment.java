/*
 * Lists content page titles from a string-array resource and opens the matching detail page on
 * tap. The list position is the shared key: it picks the analytics page name and is passed to
 * CmsDetailActivity, which uses it to index its own title and URL arrays. All of these arrays must
 * therefore stay in the same order.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import au.com.dorvevik.android.R;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class CmsListFragment extends Fragment implements OnListItemClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		// create view
		final View view = inflater.inflate(2131558626,
				null);

		// create list adapter
		final ItemListAdapter listAdapter = new ItemListAdapter();

		// populate data
		final List<ListItem> listItems = new ArrayList<>();
		for (String title : getResources().getStringArray(2130903042)) {
			listItems.add(new InterestRateItem(title));
		}
		// The adapter gets its own copy of the list and is told to redraw before it is attached.
		listAdapter.items = new ArrayList<>(listItems);
		listAdapter.notifyDataSetChanged();

		// bind
		listAdapter.listener = this;

		// show list
		final RecyclerView recyclerView = (RecyclerView) view
				.findViewById(R.id.recycler_view);
		recyclerView.setAdapter(listAdapter);

		// return the view
		return view;
	}

	@Override
	public void onListItemClicked(View view, ListItem item, int position) {
		// Tracks the page view under the URL constant at the same position before launching the
		// detail page.
		AdobeAnalyticsTracker.trackPage(CmsConstants.CmsUrls.values[position], null);
		CmsDetailActivity.launch(getActivity(), position);
		getActivity().overridePendingTransition(R.anim.anim_7f010033,
				R.anim.anim_7f010035);
	}

}
