/*
 * Throwable that carries an API error code and resolves its ErrorObject, either the one it was
 * given or one looked up in ErrorRegistry by code.
 */
package au.com.dorvevik.android.data.base.service.model

import au.com.dorvevik.android.model.ErrorObject

import app.ui.ErrorRegistry

data class ApiError(
    val errorCode: String,
    val isBusinessError: Boolean = false
) : Throwable() {
    /**
     * Sits outside the primary constructor, so equals and copy() ignore it, and a copy falls back
     * to the registry lookup.
     */
    private var _errorObject: ErrorObject? = null

    constructor(errorObject: ErrorObject, isBusinessError: Boolean = false) : this(errorObject.errorCode, isBusinessError) {
        _errorObject = errorObject
    }

    val errorObject: ErrorObject get() = _errorObject ?: ErrorRegistry.getError(errorCode)
}
