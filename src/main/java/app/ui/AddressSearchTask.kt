package app.ui

/** One address search for the typed text, its response posted by [viewModel]. */
internal class AddressSearchTask(private val viewModel: AddressSearchViewModel, private val query: String) {
    suspend fun load() {
        viewModel.searchAddress(query)
    }
}
