/*
 * A searchable picker fragment that lets the user choose entries from a list of strings, either
 * one at a time or several up to an optional limit. onCreateView reads its settings from the
 * arguments bundle, sorts and marks the rows, and wires the search field. The field shows each
 * selected entry as a chip followed by the typed filter text. Typing strips the chip text out,
 * prefix-filters the rows, and rebuilds the chips through updateText. Row clicks update
 * selectedItems, redraw the rows and chips, and report the full entries to the host activity. The
 * host activity must implement SelectionListener.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import au.com.dorvevik.android.R;

import java.util.ArrayList;
import java.util.Collections;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import android.text.method.ArrowKeyMovementMethod;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public class ItemPickerFragment extends Fragment implements OnListItemClickListener
{
    /**
     * The hosting context must implement this, because onAttach casts to it. The list passed to
     * onSelectionChanged comes from matchItems, so it holds full data entries rather than the
     * shortened chip text.
     */
    public interface SelectionListener
    {
        void onSelectionChanged(ArrayList<String> selectedItems);

        /**
         * Called only when Enter goes down while at least one entry is selected, and always right
         * after onSelectionChanged.
         */
        void onEnterPressed();
    }

    /**
     * The text watcher calls this only in single-selection mode, and only after a row click has
     * set userInitiated.
     */
    public interface ChangeListener
    {
        void onSearchChanged();
    }

    /**
     * The rows the adapter currently shows. They are the full list after markSelected, or the
     * filtered subset after typing.
     */
    private ArrayList<ListItem> items = new ArrayList<>();
    /**
     * The full entry list, sorted case-insensitively in onCreateView. It may be reordered once to
     * put the default entry first.
     */
    ArrayList<String> dataItems;
    /**
     * Holds the chip text of each selection, which is the abbreviated form in multi-select mode.
     * It is never null after onCreateView reads the arguments.
     */
    ArrayList<String> selectedItems = null;
    private boolean multiSelect = true;
    int maxSelect = 0;
    private String titleBarText = "";
    private String hintText = "";
    private String maxSelectMessage = "Can't select more than " + maxSelect + " items";
    SelectionListener listener;
    ChangeListener changeListener;

    private RecyclerView recyclerView;
    private ItemListAdapter adapter;

    private ImageView clearButton;
    private Toast toast;

    EditText searchEditText;
    /**
     * A one-shot switch. updateText clears it before rewriting the field, so the watcher skips
     * filtering for that rewrite and then sets it back to true.
     */
    boolean filterEnabled = true;
    /**
     * Set on the first row click, so text changes made during setup do not reach changeListener.
     */
    boolean userInitiated = false;
    private String defaultCountryAtTop = null;
    private int scrollPosition = -1;

    /**
     * Fails fast with a ClassCastException whose message names the context, if the host does not
     * implement SelectionListener.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            listener = (SelectionListener) context;
        }
        catch (ClassCastException e)
        {
            // The hosting activity does not implement OnItemSelectedListener
            throw new ClassCastException(context.toString()
                    + " must implement OnItemSelectedListener");
        }
    }

    /**
     * Only the change listener is set directly on the instance. Every other setting travels in the
     * arguments bundle, which onCreateView reads.
     */
    public static ItemPickerFragment newInstance(ArrayList<String> dataItems, ArrayList<String> selectedItems,
                                                 int maxSelect, String maxSelectMessage, String titleBarText,
                                                 String hintText, String defaultCountryAtTop, ChangeListener changeListener)
    {
        ItemPickerFragment fragment = new ItemPickerFragment();
        fragment.changeListener = changeListener;
        Bundle args = new Bundle();
        args.putStringArrayList("data_items", dataItems);
        args.putStringArrayList("selected_items", selectedItems);
        args.putInt("max_select", maxSelect);
        args.putString("max_select_msg", maxSelectMessage);
        args.putString("title_bar_text", titleBarText);
        args.putString("hint_text", hintText);
        args.putString("arg_default_country_at_top", defaultCountryAtTop);
        fragment.setArguments(args);
        return fragment;
    }

    // Rebuilds the list items, marking the given index and all already selected items as selected
    private void markSelected(int index)
    {
        // Starts from the full dataItems, so any active filter is dropped. An index of -1 matches
        // no row, and then only entries already in selectedItems are marked.
        items.clear();
        for (int i = 0; i < dataItems.size(); i++)
        {
            String item = dataItems.get(i);
            // This flag is false only in single-selection mode.
            boolean trueCount = maxSelect != 1;

            CountryItem country = new CountryItem(item, trueCount);

            if (index == i)
            {
                country.selected = true;
            }
            else
            {
                for (String selectedNetwork : selectedItems)
                {
                    // selectedItems holds abbreviated text, so each row name is shortened the same
                    // way before comparing.
                    if (selectedNetwork.equals(abbreviate(country.name)))
                    {
                        country.selected = true;
                        break;
                    }
                }
            }

            items.add(country);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(2131558624, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.indexed_item_list_view);
        clearButton = (ImageView) view.findViewById(R.id.clear_search_button);
        searchEditText = (EditText) view.findViewById(R.id.indexed_item_search_edit_text);

        Bundle args = getArguments();
        if (args != null)
        {
            maxSelectMessage = args.getString("max_select_msg");
            titleBarText = args.getString("title_bar_text");
            hintText = args.getString("hint_text");
            defaultCountryAtTop = args.getString("arg_default_country_at_top", null);
            dataItems = getArguments().getStringArrayList("data_items");

            // This sorts the bundle's list in place, so row positions and dataItems.indexOf both
            // refer to the sorted order.
            Collections.sort(dataItems, String.CASE_INSENSITIVE_ORDER);

            selectedItems = getArguments().getStringArrayList("selected_items");

            if (selectedItems == null)
            {
                selectedItems = new ArrayList<>();
            }

            // This is read before markSelected runs below, so the rows are built with the right
            // mode. A value of 0 means no limit, because the limit check in onListItemClicked
            // requires maxSelect > 0, and 1 switches to single selection.
            maxSelect = getArguments().getInt("max_select");

            if (maxSelect == 1)
            {
                multiSelect = false;
            }

            // The default entry is moved to the top only when nothing is preselected and a default
            // was given. Otherwise the rows are just marked from selectedItems.
            if (selectedItems.size() != 0 || StringUtils.isEmpty(defaultCountryAtTop))
            {
                markSelected(-1);
            }
            else
            {
                // Move the default entry to the top of the list and preselect it
                int defaultIndex = -1;
                for (int i = 0; i < dataItems.size(); i++)
                {
                    String item = dataItems.get(i);

                    // For example, a default of "new zealand" removes "New Zealand" from its
                    // sorted place and inserts "new zealand" at index 0, using the argument's own
                    // spelling.
                    if (defaultCountryAtTop.equalsIgnoreCase(item))
                    {
                        dataItems.remove(i);
                        dataItems.add(0, defaultCountryAtTop);
                        defaultIndex = 0;
                        break;
                    }
                }

                // If no entry matched, defaultIndex stays -1 and no row is preselected. A match
                // marks row 0 but does not add it to selectedItems.
                markSelected(defaultIndex);
            }
        }

        // Must exist before updateText runs below, because the chip spans read their colors from
        // it.
        colors = new Colors();

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null)
        {
            actionBar.setTitle(titleBarText);
        }

        // The text watcher is not attached yet, so this rewrite leaves filterEnabled false. The
        // reset further down restores it.
        updateText("", false, false);
        updateClearButton();

        searchEditText.setHint(hintText);
        // Consuming the long press stops the field from starting text selection over the chips.
        searchEditText.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return true;
            }
        });

        if (!multiSelect)
        {
            // In single-selection mode the field starts empty, dropping the chip text written
            // above. No watcher is attached yet, so this does not filter the rows.
            searchEditText.getText().clear();
        }

        // Example: a touch down at y=300 and up at y=150 gives deltaY=150, which is above 100, so
        // the release is consumed. A tap with no vertical movement falls through to the normal
        // click handling.
        searchEditText.setOnTouchListener(new View.OnTouchListener()
        {
            private float downY, upY;

            // Consumes the release of a vertical swipe longer than 100 pixels
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        upY = event.getY();
                        float deltaY = downY - upY;

                        if (Math.abs(deltaY) > 100.0f && deltaY != 0.0f)
                        {
                            return true;
                        }

                        break;
                }

                return false;
            }
        });
        // Returning false from onCreateActionMode keeps the cut, copy and paste action mode from
        // opening.
        searchEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback()
        {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu)
            {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu)
            {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode)
            {
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item)
            {
                return false;
            }
        });
        searchEditText.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event)
            {
                // Returning false in both branches lets the field still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN && selectedItems.size() > 0)
                {
                    listener.onSelectionChanged(matchItems(selectedItems));
                    listener.onEnterPressed();
                }
                else
                {
                    searchEditText.setCursorVisible(false);
                    // Any other key hides the cursor, then moves it to the end after 10 ms, so
                    // typing stays after the chips.
                    new Handler().postDelayed(new Runnable()
                    {
                        public void run()
                        {
                            searchEditText.setSelection(searchEditText.getText().length());
                            searchEditText.setCursorVisible(true);
                        }
                    }, 10);
                }

                return false;
            }
        });
        searchEditText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A chip's ClickableSpan sets spanClicked and moves the cursor itself, so this
                // repositioning is skipped once and the flag is cleared.
                if (!spanClicked)
                {
                    searchEditText.setCursorVisible(false);
                    new Handler().postDelayed(new Runnable()
                    {
                        public void run()
                        {
                            searchEditText.setSelection(searchEditText.getText().length());
                            searchEditText.setCursorVisible(true);
                        }
                    }, 10);
                }

                spanClicked = false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher()
                                              {
                                                  @Override
                                                  public void beforeTextChanged(CharSequence s, int start, int count, int after)
                                                  {
                                                  }

                                                  @Override
                                                  public void onTextChanged(CharSequence s, int start, int before, int count)
                                                  {
                                                      // This fires for every text change once a row has
                                                      // been clicked, including rewrites made by
                                                      // updateText.
                                                      if (maxSelect == 1 && changeListener != null && userInitiated)
                                                      {
                                                          changeListener.onSearchChanged();
                                                      }
                                                  }

                                                  @Override
                                                  public void afterTextChanged(Editable editable)
                                                  {
                                                      updateClearButton();

                                                      // When false, the change came from updateText, so
                                                      // filtering is skipped.
                                                      if (filterEnabled)
                                                      {
                                                          // Strip the selected chips to get the typed filter text
                                                          String updatedText = searchEditText.getText().toString().trim();

                                                          // Example: with field text "Chile Bra" and
                                                          // selectedItems ["Chile"], this leaves "Bra", which
                                                          // becomes "bra" below.
                                                          for (String item : selectedItems)
                                                          {
                                                              updatedText = updatedText.replace(item, "").trim();
                                                          }

                                                          updatedText = updatedText.toLowerCase().trim();

                                                          items.clear();

                                                          for (int i = 0; i < dataItems.size(); i++)
                                                          {
                                                              // The match is a case-insensitive prefix match, so
                                                              // "bra" keeps "Brazil" but not "Gibraltar". An empty
                                                              // filter keeps every entry.
                                                              if (dataItems.get(i).toLowerCase().startsWith(updatedText))
                                                              {
                                                                  String dataItem = dataItems.get(i);
                                                                  boolean trueCount = maxSelect != 1;
                                                                  CountryItem country = new CountryItem(dataItem, trueCount);

                                                                  for (String selectedNetwork : selectedItems)
                                                                  {
                                                                      if (selectedNetwork.equals(abbreviate(country.name)))
                                                                      {
                                                                          country.selected = true;
                                                                          break;
                                                                      }
                                                                  }

                                                                  items.add(country);
                                                              }
                                                          }

                                                          updateAdapter();

                                                          if (multiSelect)
                                                          {
                                                              // This rebuilds the chips with the filter text after
                                                              // them. updateText clears filterEnabled first, so
                                                              // the resulting change does not filter again.
                                                              updateText(updatedText, false, true);
                                                          }
                                                      }
                                                      else
                                                      {
                                                          // Re-arms filtering after a single skipped change.
                                                          filterEnabled = true;
                                                      }
                                                  }
                                              }

        );

        // The first call here creates the adapter and attaches it to the list.
        updateAdapter();
        // Reports the initial selection to the host before any user action.
        listener.onSelectionChanged(matchItems(selectedItems));
        // The setup rewrites above ran with no watcher attached, so the flag was never reset by
        // one.
        filterEnabled = true;
        // Keeps the soft keyboard hidden when the picker opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        searchEditText.setMovementMethod(ArrowKeyMovementMethod.getInstance());

        // In single-selection mode the list scrolls to the selected entry, matched
        // case-insensitively. If there is no match, position stays 0.
        if (selectedItems != null && selectedItems.size() > 0 && !multiSelect)
        {
            String itemName = selectedItems.get(0);

            int position = 0;

            if (!itemName.isEmpty())
            {
                for (int i = 0; i < dataItems.size(); i++)
                {
                    String item = dataItems.get(i);

                    if (item.equalsIgnoreCase(itemName))
                    {
                        position = i;
                        break;
                    }
                }
            }

            scrollPosition = position;

            if (position != -1)
            {
                recyclerView.scrollToPosition(position);
            }
        }

        if (!multiSelect)
        {
            clearButton.setVisibility(View.GONE);
        }

        return view;
    }

    // Shortens long entries shown as chips in multi-select mode
    private String abbreviate(String item)
    {
        // Example: a 30-character entry becomes its first 25 characters plus "...", 28 characters
        // in all. Entries of 29 characters or fewer, and every entry in single-selection mode, are
        // returned unchanged.
        String abbreviated = item;

        if (multiSelect)
        {
            if (item != null && item.length() > 29)
            {
                abbreviated = item.substring(0, 25) + "...";
            }
        }

        return abbreviated;
    }

    /**
     * Maps chip text back to full data entries, in the order of selectedItems. A chip text that
     * several entries abbreviate to adds each of them, and an empty or null input gives an empty
     * list.
     */
    final ArrayList<String> matchItems(ArrayList<String> selectedItems)
    {
        ArrayList<String> matchedItems = new ArrayList<>();

        if (selectedItems != null && selectedItems.size() > 0)
        {
            for (String selectedItem : selectedItems)
            {
                for (String dataItem : dataItems)
                {
                    // The comparison ignores case, so chip text differing only in case still
                    // matches.
                    if (abbreviate(dataItem).equalsIgnoreCase(selectedItem))
                    {
                        matchedItems.add(dataItem);
                    }
                }
            }
        }

        return matchedItems;
    }

    /**
     * The clear button shows only in multi-select mode while the field holds text. The click
     * listener is replaced on each call.
     */
    final void updateClearButton()
    {
        String updatedText = searchEditText.getText().toString().trim();

        if (updatedText.length() > 0 && multiSelect)
        {
            clearButton.setVisibility(View.VISIBLE);
        }
        else
        {
            clearButton.setVisibility(View.GONE);
        }

        // Clearing drops every selection, rebuilds the full unfiltered rows, reports an empty
        // list, and empties the field with the cursor shown.
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedItems.clear();
                markSelected(-1);
                updateAdapter();
                listener.onSelectionChanged(matchItems(selectedItems));
                updateText("", false, true);
            }
        });
    }

    /**
     * Rewrites the whole search field as chips for selectedItems, followed by text. The
     * cursorVisible parameter is not read; showCursor decides the cursor state after the delayed
     * move to the end.
     */
    final void updateText(String text, boolean cursorVisible, final boolean showCursor)
    {
        scrollPosition = -1;
        // Must be cleared before setText below, so the watcher treats this rewrite as a skip
        // instead of refiltering.
        filterEnabled = false;
        boolean isTypedTextResult = text.length() > 0 && selectedItems.size() > 0;
        SpannableString spannableString = new SpannableString("");

        // This stores the abbreviated form back into selectedItems, so later comparisons and chip
        // offsets use the same text.
        for (int i = 0; i <= selectedItems.size() - 1; i++)
        {
            selectedItems.set(i, abbreviate(selectedItems.get(i)));
        }

        if (isTypedTextResult)
        {
            // Example: selectedItems ["Chile", "Peru"] with text "bo" gives "Chile Peru bo". With
            // no text it gives "Chile Peru ", whose trailing space lets typing start after the
            // last chip.
            String typedText = TextUtils.join(" ", selectedItems) + " " + text;
            spannableString = new SpannableString(typedText);
        }
        else if (selectedItems.size() > 0)
        {
            String typedText = TextUtils.join(" ", selectedItems) + " ";
            spannableString = new SpannableString(typedText);
        }
        else if (text.length() > 0)
        {
            spannableString = new SpannableString(text);
        }

        int position = 0;

        for (String item : selectedItems)
        {
            final int textColor = colors.textColor;
            final int backgroundColor = colors.backgroundColor;

            ClickableSpan clickableSpan = new ClickableSpan()
            {
                @Override
                public void updateDrawState(TextPaint ds)
                {
                    ds.setColor(textColor);
                    ds.bgColor = backgroundColor;
                }

                @Override
                public void onClick(View textView)
                {
                    spanClicked = true;
                    searchEditText.setCursorVisible(false);
                    new Handler().postDelayed(new Runnable()
                    {
                        public void run()
                        {
                            searchEditText.setSelection(searchEditText.getText().length());
                            searchEditText.setCursorVisible(true);
                        }
                    }, 10);
                }
            };
            // Offsets rely on the single-space join above. For "Chile Peru", the chips cover 0 to
            // 5 and 6 to 10.
            spannableString.setSpan(clickableSpan, position, position + item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ChipSpan(backgroundColor, textColor), position, position + item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            position += item.length() + 1;
        }

        searchEditText.setText(spannableString, TextView.BufferType.SPANNABLE);

        // The cursor is moved after 10 ms, so the selection is set once the new text is in place.
        searchEditText.setCursorVisible(false);
        new Handler().postDelayed(new Runnable()
        {
            public void run()
            {
                searchEditText.setSelection(searchEditText.getText().length());
                searchEditText.setCursorVisible(showCursor);
            }
        }, 10);
    }

    /**
     * Creates the adapter lazily on the first call and wires this fragment as its row click
     * listener. Every call then hands it the current rows.
     */
    private void updateAdapter()
    {
        if (items != null)
        {
            if (adapter == null)
            {
                adapter = new ItemListAdapter();
                adapter.listener = this;
                recyclerView.setAdapter(adapter);
                // Any change in scroll state hides the soft keyboard and the field's cursor.
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
                {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
                    {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                        searchEditText.setCursorVisible(false);
                    }
                });
            }

            // The list is copied but its CountryItem objects are shared, so flipping a row's
            // selected flag in items shows after the next notifyDataSetChanged.
            adapter.items = new ArrayList<>(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Multi-select toggles the clicked entry, subject to maxSelect. Single-select replaces the
     * selection. Both paths then report the full entries and rebuild the chips.
     */
    @Override
    public void onListItemClicked(View view, ListItem item, int position)
    {
        userInitiated = true;
        String itemName = ((CountryItem) item).name;
        String trimmedItem = itemName;

        if (multiSelect)
        {
            // The limit blocks only new additions. An already selected entry can still be removed
            // when the list is full, for example at 3 of 3.
            if (maxSelect > 0 && selectedItems.size() >= maxSelect && !selectedItems.contains(abbreviate(trimmedItem)))
            {
                // A new toast is shown only if none is on screen, so rapid clicks do not queue
                // repeats.
                if (toast == null || toast.getView() == null || toast.getView().getWindowVisibility() != View.VISIBLE)
                {
                    toast = Toast.makeText(getActivity(), maxSelectMessage, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    TextView v = toast.getView() != null ? (TextView) toast.getView().findViewById(android.R.id.message) : null;

                    if (v != null)
                    {
                        v.setGravity(Gravity.CENTER);
                    }

                    toast.show();
                }

                return;
            }
            else
            {
                // Each membership check uses the abbreviated form, matching how selectedItems
                // stores entries.
                if (!selectedItems.contains(abbreviate(trimmedItem)))
                {
                    selectedItems.add(abbreviate(trimmedItem));
                }
                else
                {
                    selectedItems.remove(abbreviate(trimmedItem));
                }

                // The position indexes the currently shown, possibly filtered, rows, so the flag
                // is flipped in place without rebuilding them.
                CountryItem countryItem = (CountryItem) items.get(position);
                countryItem.selected = !countryItem.selected;
                adapter.notifyDataSetChanged();
            }
        }
        else
        {
            // markSelected rebuilds every row from dataItems, so the clicked entry's index in
            // dataItems is also its row index below.
            selectedItems.clear();
            selectedItems.add(abbreviate(trimmedItem));
            markSelected(-1);

            // The entry is already marked by markSelected through selectedItems. This line marks
            // it again directly.
            CountryItem cityItem = ((CountryItem) items.get(dataItems.indexOf(itemName)));
            cityItem.selected = true;
            updateAdapter();
        }

        // The cursor keeps its current visibility after the chips are rebuilt.
        listener.onSelectionChanged(matchItems(selectedItems));
        updateText("", false, searchEditText.isCursorVisible());
    }

    // Draws a selected item as a rounded chip
    final class ChipSpan extends ReplacementSpan
    {
        /**
         * The field initializers read the outer colors, but the constructor always overwrites
         * them.
         */
        private int backgroundColor = colors.backgroundColor;
        private int textColor = colors.textColor;

        public ChipSpan(int backgroundColor, int textColor)
        {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
        {
            // Reserves the text width plus 35dp, which is room for the 15dp padding on each side
            // of the text and a small gap.
            return Math.round(paint.measureText(text, start, end)
                    + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, Resources.getSystem().getDisplayMetrics()));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
        {
            paint.setColor(backgroundColor);
            // The chip runs from 1dp above the text-size line over the baseline down to 8dp below
            // the baseline. It is the text width plus 30dp wide, with 2dp corners, and the text
            // starts 15dp in.
            float top100 = y - paint.getTextSize() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, Resources.getSystem().getDisplayMetrics());
            float bottom100 = y + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, Resources.getSystem().getDisplayMetrics());

            float width = paint.measureText(text, start, end) + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, Resources.getSystem().getDisplayMetrics());

            RectF rect = new RectF(x, top100, x + width, bottom100);
            canvas.drawRoundRect(rect, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics()), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics()), paint);
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                    Resources.getSystem().getDisplayMetrics()), y, paint);
        }
    }

    /**
     * Reads its colors from getContext() when created, so it can only be built while the fragment
     * is attached.
     */
    final class Colors
    {
        public final int textColor = ContextCompat.getColor(getContext(), 2131099916);
        public final int backgroundColor = ContextCompat.getColor(getContext(), 2131099793);
    }

    /**
     * Created in onCreateView, and read by updateText and ChipSpan.
     */
    private Colors colors;
    /**
     * Set by a chip's click handler and cleared by the field's click listener, telling the two
     * handlers apart for the same tap.
     */
    boolean spanClicked = false;
}
