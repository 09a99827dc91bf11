/*
 * Response type that adds nothing to what BaseResponseContract already declares.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseResponseContract;

public class HoldUnholdCardResponseStruct extends BaseResponseContract {

}
