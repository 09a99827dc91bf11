/*
 * Maps a Gson-parsed parked operation, exposing its nullable wire fields through non-null getters
 * with false, empty-string and empty-list defaults, and builds its UI model.
 */
package au.com.dorvevik.android.features.auth.challenge.model

import app.ui.CompleteParkedOperationUiModel
import app.ui.MeanType
import com.google.gson.annotations.SerializedName

data class ParkedOperation(
    @SerializedName("CanComplete")
    val _isCanComplete: Boolean?,
    @SerializedName("ParkedId")
    val _parkedId: String?,
    @SerializedName("Means")
    val _means: List<String>?,
) {
    val isCanComplete: Boolean
        get() = _isCanComplete ?: false

    val parkedId: String
        get() = _parkedId ?: ""

    val means: List<String>
        get() = _means ?: emptyList()

    /**
     * An empty means list selects the constructor without a mean; a first mean that names no
     * MeanType constant makes valueOf throw.
     */
    fun toUiModel(initMethod: String) =
        means.getOrNull(0)?.let { mean ->
            CompleteParkedOperationUiModel(parkedId, MeanType.valueOf(mean), mean, initMethod)
        } ?: CompleteParkedOperationUiModel(parkedId, initMethod)

}
