/*
 * Holds one road tile: a fixed index and multiplier and a state that can be reassigned. equals and
 * hashCode use all three fields, so changing state on a tile that is already a HashSet member or
 * HashMap key breaks lookup of that tile.
 */
package app.chicken.road;

public final class ChickenRoadTile {
  public final int index;
  public TileState state;
  public final double multiplier;

  public ChickenRoadTile(int index, TileState state, double multiplier) {
    this.index = index;
    this.state = state;
    this.multiplier = multiplier;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChickenRoadTile)) {
      return false;
    }
    ChickenRoadTile other = (ChickenRoadTile) o;
    if (this.index != other.index) {
      return false;
    }
    if (this.state != other.state) {
      return false;
    }
    // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
    return Double.compare(this.multiplier, other.multiplier) == 0;
  }

  @Override
  public final int hashCode() {
    int result = Integer.hashCode(this.index) * 31;
    // A null state makes hashCode throw NullPointerException, while equals still works.
    result = (this.state.hashCode() + result) * 31;
    return Double.hashCode(this.multiplier) + result;
  }

  @Override
  public final String toString() {
    return "ChickenRoadTile(index=" + this.index + ", state=" + this.state + ", multiplier=" + this.multiplier + ")";
  }
}
