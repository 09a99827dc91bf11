/*
 * Base screen for address books. onCreate loads the layout, finds the search field, the section
 * list and the hint texts, and publishes each under a second protected name; the options menu then
 * supplies the add and edit items. Subclasses supply onAddSelected and may attach text watchers to
 * the search field. The edit menu item flips the editing flag, and setEditMode then updates the
 * list, the edit icon, the add item and the search row together, which relies on
 * onCreateOptionsMenu having already stored both menu items.
 */
package au.com.dorvevik.android.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import androidx.core.content.ContextCompat;
import javax.inject.Inject;
import app.ui.SectionListView;

public abstract class BaseAddressBookActivity extends BaseViewModelActivity {
	public InputMethodManager inputMethodManager;
	protected EditText inputField;
	protected SectionListView addressBookList;
	public TextView hintView, hintTitleView;
	protected boolean editing = false;
	private MenuItem addItem, editItem;
	private Drawable defaultIcon;
	private Drawable editingIcon;
	@Inject public FeaturesToggle featureToggle;
	/**
	 * The names the BPAY and Pay Anyone address books use for the search field, the list and the
	 * empty-state texts; each is set where the base finds the view.
	 */
	protected EditText searchField;
	protected SectionListView listView;
	protected TextView emptyHeaderView, emptyTitleView, emptyBodyView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setupActionBar("Address book");
		// setContentView must come before every findViewById below, or each lookup would return
		// null.
		setContentView(2131558435);

		inputField = (EditText) findViewById(R.id.address_book_input);
		searchField = inputField;
		inputField.setTextColor(ContextCompat.getColor(getApplicationContext(), 2131099916));
		addressBookList = (SectionListView) findViewById(R.id.address_book_list);
		listView = addressBookList;
		hintView = (TextView) findViewById(R.id.address_book_hint);
		hintTitleView = (TextView) findViewById(R.id.address_book_hint_title);
		// Header and title both alias hintTitleView, and the body aliases hintView, so writing
		// through either name changes the same two views.
		emptyHeaderView = emptyTitleView = hintTitleView;
		emptyBodyView = hintView;
		defaultIcon = ContextCompat.getDrawable(getApplicationContext(), 2131231023);
		editingIcon = ContextCompat.getDrawable(getApplicationContext(), 2131231019);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		// Hides the soft keyboard whenever the field loses focus, using the input method manager
		// fetched just above.
		inputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					inputMethodManager.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
				}
			}
		});

		// Placeholder state that stays until other code sets these texts: a loading message with
		// an empty title.
		hintView.setText("Loading…");
		hintTitleView.setText("");
	}

	/**
	 * Valid only after onCreate, since inputField is null until then.
	 */
	protected final void addTextWatcher(TextWatcher countJobs) {
		inputField.addTextChangedListener(countJobs);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(2131623937, menu);
		// Items are taken by position, so index 0 must be the edit item and index 1 the add item
		// in the menu resource; reordering the resource would swap their roles.
		addItem = menu.getItem(1);
		editItem = menu.getItem(0);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		switch(item.getItemId()){
			//For action bar back navigation
			case android.R.id.home:
				this.finish();
				overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
				return true;
			case R.id.menu_address_book_add:
				onAddSelected();
				return true;
			case R.id.menu_address_book_edit:
				// Flips the field first and passes the new value. For example, false becomes true,
				// which shows editingIcon, hides the add item and hides the search row.
				setEditMode(editing = !editing);
				return true;
			default:
				return false;
		}
	}

	protected abstract void onAddSelected();

	/**
	 * Uses editItem and addItem, which stay null until onCreateOptionsMenu has run.
	 */
	protected final void setEditMode(boolean isEditing){
		editing = isEditing;
		addressBookList.setEditStatus(isEditing);

		if(editing){
			editItem.setIcon(editingIcon);
			addItem.setVisible(false);
			((View) inputField.getParent()).setVisibility(View.GONE);
		}else{
			editItem.setIcon(defaultIcon);
			addItem.setVisible(true);
			((View) inputField.getParent()).setVisibility(View.VISIBLE);
		}

	}

}
