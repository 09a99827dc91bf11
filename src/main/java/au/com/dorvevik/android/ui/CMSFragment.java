/*
 * Shows one entry from an array of relative paths in a web view, prefixed with the HTTP client's
 * base URL, or a bundled error page when there is no usable entry.
 */
package au.com.dorvevik.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import au.com.dorvevik.android.R;

import app.ui.CustomWebView;
import app.ui.HttpClient;
import javax.inject.Inject;

public class CMSFragment extends BaseFragment{
	private String[] urls;
	private int index = 0;
	@Inject public HttpClient communicator;

	public CMSFragment(){}
	public CMSFragment(String[] url, int index){
		super();
		this.urls = url;
		this.index = index;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(2131558615, container, false);

		WebView iRatesWebView = (CustomWebView) view.findViewById(R.id.interest_rates_webview);

		// A null array or a null or empty entry selects the error page. A fragment rebuilt through
		// the no-argument constructor has null urls and so lands there. index must lie within the
		// array.
		if(urls != null && urls[index] != null && !TextUtils.isEmpty(urls[index])){
			String url = urls[index];
			iRatesWebView.loadUrl(communicator.getBaseUrl() + url);
		}else{
			iRatesWebView.loadUrl("file:///android_asset/html/error_page.html");
		}

		return view;
	}
}
