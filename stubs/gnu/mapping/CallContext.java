package gnu.mapping;

/** Stand-in for Kawa's CallContext: the arguments that a matcher stores for its applier. */
public class CallContext {
  public Object value1, value2, value3, value4;
  public Object proc;
  // How many values the matcher stored.
  public int pc;
}
