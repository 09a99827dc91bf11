/*
 * A Spinner that shows its prompt text in place of a selected item. setAdapter wraps the given
 * adapter in a dynamic proxy. The proxy's handler answers getView calls with a negative position
 * by inflating a prompt TextView and forwards every other call to the real adapter. setAdapter
 * then resets AdapterView's selected positions to -1 through reflection. Below Lollipop, the
 * constructors also tint the background and the popup.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import androidx.core.content.ContextCompat;

public class PromptSpinner extends Spinner
{
    public PromptSpinner(Context context)
    {
        super(context);
        setSpinnerArrowStyle(context);
    }

    public PromptSpinner(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setSpinnerArrowStyle(context);
    }

    public PromptSpinner(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setSpinnerArrowStyle(context);
    }

    private void setSpinnerArrowStyle(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.getBackground().setColorFilter(ContextCompat.getColor(context, 2131099901), PorterDuff.Mode.SRC_ATOP);
            this.getPopupBackground().setColorFilter(ContextCompat.getColor(context, 2131099796), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setAdapter(SpinnerAdapter adapter)
    {
        // The proxy implements only SpinnerAdapter, so any interfaces the wrapped adapter has
        // beyond that aren't visible through it; a null adapter fails at getClass.
        Object proxy = Proxy.newProxyInstance(adapter.getClass().getClassLoader(), new Class<?>[] { SpinnerAdapter.class }, new PromptSpinner.PromptAdapterHandler(adapter));
        super.setAdapter((SpinnerAdapter)proxy);
        // reset the selection so that the prompt is shown until the user picks an item
        try
        {
            // Both methods are non-public members of AdapterView, reached by name; if either is
            // missing or inaccessible, the failure is rethrown as a RuntimeException.
            Method method = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", Integer.TYPE);
            method.setAccessible(true);
            method.invoke(this, -1);
            method = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", Integer.TYPE);
            method.setAccessible(true);
            method.invoke(this, -1);
            return;
        }
        catch (Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    protected final class PromptAdapterHandler implements InvocationHandler {
        private PromptSpinner spinner = PromptSpinner.this;
        private SpinnerAdapter adapter;
        private Method getViewMethod;

        protected PromptAdapterHandler(SpinnerAdapter adapter)
        {
            this.adapter = adapter;
            try
            {
                // Looked up once so that invoke can recognise getView by Method equality; a lookup
                // failure is rethrown unchecked.
                this.getViewMethod = SpinnerAdapter.class.getMethod("getView", new Class[] { Integer.TYPE, View.class, ViewGroup.class });
                return;
            }
            catch (Exception exception)
            {
                throw new RuntimeException(exception);
            }
        }

        public Object invoke(Object proxy, Method method, Object[] args)
                throws Throwable
        {
            try
            {
                Object result;
                // Only getView with a negative index is intercepted; getDropDownView, and getView
                // for positions 0 and up, go to the wrapped adapter.
                if ((method.equals(this.getViewMethod)) && (((Integer)args[0]).intValue() < 0)) {
                    int position = ((Integer)args[0]).intValue();
                    View convertView = (View)args[1];
                    ViewGroup parent = (ViewGroup)args[2];
                    // A new TextView is inflated on every call, and convertView isn't reused for
                    // the prompt.
                    TextView promptView = (TextView)((LayoutInflater)this.spinner.getContext().getSystemService("layout_inflater")).inflate(2131558831, parent, false);
                    result = promptView;
                    if (position < 0) {
                        promptView.setText(this.spinner.getPrompt());
                        promptView.setPadding(0, 0, 0, 0);
                        promptView.setTextColor(ContextCompat.getColor(this.spinner.getContext(), 2131099916));
                    } else {
                        result = this.adapter.getView(position, convertView, parent);
                    }
                } else {
                    // Forwarding through reflection wraps the adapter's own exceptions, so the
                    // catch below rethrows the original cause and callers see it unchanged.
                    result = method.invoke(this.adapter, args);
                }
                return result;
            }
            catch (InvocationTargetException invocationTargetException)
            {
                throw invocationTargetException.getTargetException();
            }
            catch (Exception exception)
            {
                throw new RuntimeException(exception);
            }
        }
    }
}
