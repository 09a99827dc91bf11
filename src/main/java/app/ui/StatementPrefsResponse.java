/*
 * A GenericRes whose payload is a StatementPrefs.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class StatementPrefsResponse extends GenericRes<StatementPrefs> {
}
