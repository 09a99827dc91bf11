package app.ui;

/**
 * Declares no members; implementing it adds only the BaseMarker.EntryMarker type.
 */
public interface AlfaEntryMarker extends BaseMarker.EntryMarker
{
}
