/*
 * Keeps an optional Integer level and a flag, and maps the level to a label. Null gives "None",
 * the values 5 to 80 get fixed names, and any other value gives "Unknown (n)".
 */
package unnamed;

public final class MemoryTrimLevel extends ListenerRegistry {
  public Integer level;
  public boolean trimFlag;

  public final String levelName() {
    Integer num = this.level;
    return num == null ? "None" : num.intValue() == 80 ? "Complete" : num.intValue() == 60 ? "Moderate" : num.intValue() == 40 ? "Background" : num.intValue() == 20 ? "UI hidden" : num.intValue() == 15 ? "Running critical" : num.intValue() == 10 ? "Running low" : num.intValue() == 5 ? "Running moderate" : "Unknown (" + num + ')';
  }
}
