/*
 * Shows the strings passed in the launching Intent as a tappable list, reports the tapped one to a
 * listener kept in a static field, then closes with a custom transition. onCreate reads the title
 * and array extras, builds a PickerAdapter with this activity as its listener and attaches it to
 * the recycler view. A tap comes back through onItemSelected, which forwards it to the static
 * listener. setPickerListener must be called before a tap for the choice to be delivered, and the
 * field is not cleared here.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.PickerAdapter.PickerListener;
import app.ui.PickerAdapter.PickerViewHolder;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.BaseActionBarActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PickerActivity extends BaseActionBarActivity implements PickerListener {
    public static final Companion companion = new Companion((byte) 0);
    /**
     * Static, so it outlives any one activity and is shared by every instance; each call to
     * setPickerListener replaces the previous listener.
     */
    private static PickerListener pickerListener;
    private RecyclerView.Adapter<PickerViewHolder> adapter;
    private RecyclerView.LayoutManager layoutManager;
    private String[] options;
    private RecyclerView recyclerView;

    public static final void setPickerListener(PickerListener listener) {
        PickerActivity.pickerListener = listener;
    }

    @Override // app.ui.PickerAdapter.PickerListener
    public final void onItemSelected(String option, int position) {
        Intrinsics.checkNotNull(option, "");
        // Read once into a local so the null check and the call use the same reference.
        PickerListener listener = pickerListener;
        if (listener != null) {
            listener.onItemSelected(option, position);
        }
        // The picker closes even when no listener is set, and in that case the selection is
        // dropped.
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("key_picker_long_text_title");
            // Only one setupActionBar call runs: with the extra when it is present, otherwise with
            // the fixed fallback title below.
            if (stringExtra == null) {
                stringExtra = null;
            } else {
                setupActionBar(stringExtra);
            }
            if (stringExtra == null) {
                setupActionBar("Financial support");
            }
            String[] stringArrayExtra = intent.getStringArrayExtra("key_picker_long_text_array");
            // A missing array becomes an empty one, so the adapter shows zero rows instead of
            // failing.
            if (stringArrayExtra == null) {
                stringArrayExtra = new String[0];
            }
            this.options = stringArrayExtra;
        }
        setContentView(2131558468);
        Context context = this;
        this.layoutManager = new LinearLayoutManager(context);
        // options is only assigned when an Intent exists; without one it is still null here and
        // throwNpe raises a NullPointerException.
        String[] stringArray = this.options;
        if (stringArray == null) {
            Intrinsics.throwNpe("");
            stringArray = null;
        }
        PickerListener pickerListener2 = this;
        this.adapter = new PickerAdapter(stringArray, pickerListener2);
        View findViewById = findViewById(R.id.ing_picker_recycler_view);
        RecyclerView recyclerView2 = (RecyclerView) findViewById;
        RecyclerView.LayoutManager layoutManager2 = this.layoutManager;
        RecyclerView.Adapter adapter2 = null;
        if (layoutManager2 == null) {
            Intrinsics.throwNpe("");
            layoutManager2 = null;
        }
        recyclerView2.setLayoutManager(layoutManager2);
        RecyclerView.Adapter<PickerViewHolder> recyclerAdapter = this.adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwNpe("");
        } else {
            adapter2 = recyclerAdapter;
        }
        recyclerView2.setAdapter(adapter2);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        this.recyclerView = recyclerView2;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNull(menuItem, "");
        // The Up button closes the picker with the same transition as a selection; the super call
        // still runs and its result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
