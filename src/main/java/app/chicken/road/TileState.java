package app.chicken.road;

/**
 * What a tile of the lane shows; ChickenRoadView.draw picks its colour by ordinal.
 */
public enum TileState {
    /** Ahead of the chicken, with its multiplier. */
    UPCOMING,
    /** Reached by the chicken. */
    PASSED,
    /** The tile where the chicken burnt. */
    FIRE,
    /** Left unreached when the round ended. */
    INACTIVE
}
