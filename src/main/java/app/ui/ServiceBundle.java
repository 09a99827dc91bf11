/*
 * Holds an HttpClient and a NetworkPrecondition, which tasks in this package such as
 * ResetAccessCodeTask read directly through package-private fields.
 */
package app.ui;

import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public class ServiceBundle
{
        final HttpClient httpClient;
			@Inject
	public ServiceBundle(HttpClient _client, NetworkPrecondition _network)
    {
        this.httpClient = _client;
        this.networkPrecondition = _network;
    }
		final NetworkPrecondition networkPrecondition;
    
}
