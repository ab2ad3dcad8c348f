/*
 * A mutable snapshot of what the road view draws: the chicken's tile, the current multiplier and
 * four phase flags. ChickenSurfaceHandler mode 0 copies the multiplier and flags into
 * ChickenRoadView, with frying becoming burning; chickenTile is not copied there. equals and
 * hashCode cover all six fields, so an instance changed after being used as a hash key is no
 * longer found.
 */
package app.chicken.road;

public final class ChickenRoadVisualState {
  public int chickenTile;
  public double multiplier;
  public boolean running;
  /**
   * Copied into the view's burning flag by ChickenSurfaceHandler.
   */
  public boolean frying;
  public boolean gameOver;
  public boolean cashedOut;

  public ChickenRoadVisualState(int chickenTile, double multiplier, boolean running, boolean frying, boolean gameOver, boolean cashedOut) {
    this.chickenTile = chickenTile;
    this.multiplier = multiplier;
    this.running = running;
    this.frying = frying;
    this.gameOver = gameOver;
    this.cashedOut = cashedOut;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChickenRoadVisualState)) {
      return false;
    }
    ChickenRoadVisualState other = (ChickenRoadVisualState) o;
    if (this.chickenTile != other.chickenTile) {
      return false;
    }
    // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0.
    if (Double.compare(this.multiplier, other.multiplier) != 0) {
      return false;
    }
    if (this.running != other.running) {
      return false;
    }
    if (this.frying != other.frying) {
      return false;
    }
    if (this.gameOver != other.gameOver) {
      return false;
    }
    return this.cashedOut == other.cashedOut;
  }

  @Override
  public final int hashCode() {
    int result = Integer.hashCode(this.chickenTile) * 31;
    result = (Double.hashCode(this.multiplier) + result) * 31;
    // Each boolean adds 1 or 0 before the next multiply by 31, so the flag order affects the hash.
    result = (result + (this.running ? 1 : 0)) * 31;
    result = (result + (this.frying ? 1 : 0)) * 31;
    result = (result + (this.gameOver ? 1 : 0)) * 31;
    return result + (this.cashedOut ? 1 : 0);
  }

  @Override
  public final String toString() {
    return "ChickenRoadVisualState(chickenTile=" + this.chickenTile + ", multiplier=" + this.multiplier + ", running=" + this.running + ", frying=" + this.frying
        + ", gameOver=" + this.gameOver + ", cashedOut=" + this.cashedOut + ")";
  }
}
