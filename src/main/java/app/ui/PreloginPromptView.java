/*
 * Inline yes/no prompt whose child views come from its layout and are looked up on attach. Yes and
 * no each broadcast a prompt_update intent carrying the answer and the current account number,
 * limited to receivers holding the local-broadcast permission; no also hides the view. The help
 * icon opens a new button dialog built from the activity, which is dismissed on detach if still
 * showing. setAccountNum and setActivityInstance should run before the user taps, or the extra and
 * the dialog's activity are null.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public class PreloginPromptView extends LinearLayout {
    
    private Button yesButton;
    
    private Button noButton;
    
    private TextView headerView;
    
    private ImageView helpView;
    
    private Context context;
    
    private ButtonDialogBuilder helpDialog;
    
    private String accountNum;
    
    private Activity activity;
    
    private OnClickListener yesListener = new OnClickListener() {
        public void onClick(View v) {
            Intent promptUpdate = new Intent("au.com.dorvevik.android.prompt_update");
            promptUpdate.putExtra("prelogin_shown", true);
            promptUpdate.putExtra("account_num", accountNum);
            context.sendBroadcast(promptUpdate, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
        }
    };
    
    private OnClickListener noListener = new OnClickListener() {
        public void onClick(View v) {
            Intent promptUpdate = new Intent("au.com.dorvevik.android.prompt_update");
            promptUpdate.putExtra("prelogin_shown", false);
            promptUpdate.putExtra("account_num", accountNum);
            context.sendBroadcast(promptUpdate, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
            setUI();
        }
    };
    
    public PreloginPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    
    public void setActivityInstance(Activity mcontext) {
        this.activity = mcontext;
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        // Done here rather than in the constructor because children inflated from XML are added
        // after construction; a repeat attach only rebinds the same listeners.
        yesButton = findViewById(R.id.prologin_prompt_yes);
        noButton = findViewById(R.id.prologin_prompt_no);
        headerView = findViewById(R.id.prologin_prompt_header);
        helpView = findViewById(R.id.prologin_prompt_help);
        yesButton.setOnClickListener(yesListener);
        noButton.setOnClickListener(noListener);
        final PreloginPromptView prompt = this;
        helpView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each tap replaces the field with a fresh builder, so detach dismisses only the
                // most recent dialog.
                prompt.helpDialog = new ButtonDialogBuilder(activity);
                prompt.helpDialog.build();
                prompt.helpDialog.show();
            }
        });
    }
    
    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }
    
    public void setUI() {
        this.setVisibility(GONE);
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (helpDialog != null && helpDialog.isShowing()) {
            helpDialog.dismiss();
        }
    }
}
