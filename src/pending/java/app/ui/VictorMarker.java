package app.ui;

/**
 * Declares no members; implementing it adds only the BaseMarker type.
 */
public interface VictorMarker extends BaseMarker
{
}
