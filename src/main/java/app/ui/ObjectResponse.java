/*
 * Specializes GenericRes with a plain Object payload and adds no members.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class ObjectResponse extends GenericRes<Object> {
}
