/*
 * Fixes GenericRes to carry a ListOfCharitiesAndMissions payload as a concrete class.
 */
package au.com.dorvevik.android.features.everydayimpact.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class ListOfCharitiesAndMissionsResponse extends GenericRes<ListOfCharitiesAndMissions> {}
