package app.ui;

/**
 * Declares no members; implementing it adds only the BaseMarker.EntryMarker type.
 */
public interface DeltaEntryMarker extends BaseMarker.EntryMarker
{
}
