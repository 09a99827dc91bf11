/*
 * A GenericRes with its payload typed only as Object.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class EmptyGenericResponse extends GenericRes<Object> {
}
