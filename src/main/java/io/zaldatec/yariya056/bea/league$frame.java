/*
 * Routes calls on Kawa ModuleMethod objects to the code they stand for, using each method's
 * integer selector. The apply0, apply1, apply2 and apply4 methods handle calls with zero, one, two
 * and four arguments. Some selectors go to instance methods of the league object held in $main,
 * and others go to league's static lambdaN methods. The match1, match2 and match4 methods screen
 * argument types and store accepted arguments in a CallContext for a later call. Any selector a
 * switch does not list is passed to the ModuleBody superclass for that arity.
 */
package io.zaldatec.yariya056.bea;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class league$frame extends ModuleBody {
  
  /**
   * Every instance case reads this reference and nothing here assigns it, so it must be set before
   * any such selector runs or that case throws a NullPointerException; the static lambda cases do
   * not use it.
   */
  league $main;
  
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    
    // Selector numbers are not in order, and gaps such as 66 or 76 are selectors served at another
    // arity; a call with the wrong argument count falls through to super.
    switch (method.selector) {
    case 24:
      return this.$main.league$Initialize();
    case 23:
      return this.$main.league$TitlebarBackButtonClicked();
    case 45:
      return this.$main.Card_View2$Click();
    case 17:
      return league.lambda2();
    case 18:
      // $define returns nothing, so the Kawa empty-values object is returned to give the caller a
      // result.
      this.$main.$define();
      return Values.empty;
    case 19:
      return league.lambda3();
    case 20:
      return league.lambda4();
    case 21:
      return league.lambda5();
    case 22:
      return league.lambda6();
    case 25:
      return league.lambda7();
    case 26:
      return league.lambda8();
    case 27:
      return league.lambda9();
    case 28:
      return league.lambda10();
    case 29:
      return league.lambda11();
    case 30:
      return league.lambda12();
    case 31:
      return league.lambda13();
    case 32:
      return league.lambda14();
    case 33:
      return league.lambda15();
    case 34:
      return league.lambda16();
    case 35:
      return league.lambda17();
    case 36:
      return league.lambda18();
    case 37:
      return league.lambda19();
    case 38:
      return league.lambda20();
    case 39:
      return league.lambda21();
    case 40:
      return league.lambda22();
    case 41:
      return league.lambda23();
    case 42:
      return league.lambda24();
    case 43:
      return league.lambda25();
    case 44:
      return league.lambda26();
    case 46:
      return league.lambda27();
    case 47:
      return league.lambda28();
    case 48:
      return league.lambda29();
    case 49:
      return league.lambda30();
    case 50:
      return league.lambda31();
    case 51:
      return league.lambda32();
    case 52:
      return league.lambda33();
    case 53:
      return league.lambda34();
    case 54:
      return league.lambda35();
    case 55:
      return league.lambda36();
    case 56:
      return league.lambda37();
    case 57:
      return league.lambda38();
    case 58:
      return league.lambda39();
    case 59:
      return league.lambda40();
    case 60:
      return league.lambda41();
    case 61:
      return league.lambda42();
    case 62:
      return league.lambda43();
    case 63:
      return league.lambda44();
    case 64:
      return league.lambda45();
    case 65:
      return league.lambda46();
    case 67:
      return league.lambda47();
    case 68:
      return league.lambda48();
    case 70:
      return league.lambda49();
    case 71:
      return league.lambda50();
    case 73:
      return league.lambda51();
    case 74:
      return league.lambda52();
    case 77:
      return this.$main.PayTm1$Payment_Failed();
    case 78:
      return league.lambda53();
    case 79:
      return league.lambda54();
    case 80:
      return league.lambda55();
    case 81:
      return league.lambda56();
    case 82:
      return league.lambda57();
    case 83:
      return league.lambda58();
    case 84:
      return league.lambda59();
    case 85:
      return league.lambda60();
    case 87:
      return league.lambda61();
    case 88:
      return league.lambda62();
    case 90:
      return league.lambda63();
    case 91:
      return league.lambda64();
    case 94:
      return league.lambda65();
    case 95:
      return league.lambda66();
    }
    // Reached for any selector above that is not zero-argument, including those handled only by
    // apply1, apply2 or apply4.
    return super.apply0(method);
  }
  
  @Override
  public Object apply1(ModuleMethod method, Object arg) {
    // apply1 declares no checked exceptions, so every Throwable from a target is caught below and
    // rethrown unchanged through rethrow$.
    try {
      switch (method.selector) {
      case 4: {
        Symbol symbol;
        try {
          // A failed cast becomes a Kawa WrongType naming the Scheme-level procedure and the
          // 1-based position of the bad argument, here 1.
          symbol = (Symbol)arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The Java boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE object, since the
        // call must return an Object.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      // From here on the arguments go to the target uncast, so any type check is left to the
      // target method.
      case 13: 
        // Void targets such as this one return Values.empty to stand for no result.
        this.$main.processException(arg);
        return Values.empty;
      case 12: 
        this.$main.sendError(arg);
        return Values.empty;
      case 2: 
        this.$main.androidLogForm(arg);
        return Values.empty;
      case 11: 
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 76: 
        return this.$main.PayTm1$Payment_Successful(arg);
      case 1: 
        return this.$main.getSimpleName(arg);
      case 93: 
        return this.$main.Notifier2$AfterTextInput(arg);
      }
      return super.apply1(method, arg);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    switch (proc.selector) {
    case 4: 
      // Only selectors 4 and 6 require a Symbol, which matches the cast that apply1 performs for
      // them.
      if (!(value1 instanceof Symbol)) return -786431;
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 6: 
      if (!(value1 instanceof Symbol)) return -786431;
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 13: 
      // Selector 13 is accepted only when the argument is a league instance; other values are
      // rejected here before any apply.
      if (!(value1 instanceof league)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // Selectors 12, 2, 11, 76, 1 and 93 accept any value, so a bad argument is only found, if at
    // all, inside the target.
    case 12: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 2: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 76: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 1: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 93: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
    return super.match1(proc, value1, context);
  }
  
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    try {
      switch (method.selector) {
      // Selector 4 is also handled by apply1; this two-argument form passes arg2 through to the
      // two-parameter overload of lookupInFormEnvironment.
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      // Only selectors 3, 4 and 7 cast their first argument; the second is always passed uncast.
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 8: 
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 10: 
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 69: 
        return this.$main.entry_fee$GotValue(arg1, arg2);
      case 66: 
        return this.$main.prize_name$GotValue(arg1, arg2);
      case 72: 
        return this.$main.Paytm_link$GotValue(arg1, arg2);
      case 89: 
        return this.$main.Firebase_Database2$GotValue(arg1, arg2);
      case 75: 
        return this.$main.Result_control$GotValue(arg1, arg2);
      // Returns whatever lookupHandler yields for the two arguments, without conversion.
      case 16: 
        return this.$main.lookupHandler(arg1, arg2);
      case 86: 
        return this.$main.Firebase_Database1$GotValue(arg1, arg2);
      case 92: 
        return this.$main.FirebaseStorage1$Response(arg1, arg2);
      }
      return super.apply2(method, arg1, arg2);
    } catch (Throwable thrown) {
      // Same unchecked rethrow as in apply1, so checked exceptions keep their original type.
      throw rethrow$(thrown);
    }
  }
  
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    switch (proc.selector) {
    case 4: 
      if (!(value1 instanceof Symbol)) return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(value1 instanceof Symbol)) return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7: 
      if (!(value1 instanceof Symbol)) return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 69: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 66: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 72: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 89: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 75: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 16: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 86: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 92: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
    return super.match2(proc, value1, value2, context);
  }
  
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector) {
      case 9: 
        // All four arguments go to addToComponents uncast, and Values.empty is returned because
        // the target is void.
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14: {
        // Each of the four arguments is cast in order, so the first bad one decides the WrongType,
        // and its position number (1 to 4) tells which one it was.
        Component component;
        try {
          component = (Component)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String)arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String)arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[])arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 15: {
        // Only three arguments are cast here; arg3 is read as a flag below, so the WrongType for
        // args reports position 4.
        Component component;
        try {
          component = (Component)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try {
          eventName = (String)arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        Object[] args;
        try {
          args = (Object[])arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        // The flag is true for any value other than the Boolean.FALSE object, so Boolean.TRUE, a
        // string or null all pass true.
        this.$main.dispatchGenericEvent(component, eventName, 
          (arg3 != Boolean.FALSE), args);
        return Values.empty;
      }
      }
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    // Selector 9 accepts any four values; selectors 14 and 15 test types one position at a time
    // and stop at the first failure.
    switch (proc.selector) {
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 14: 
      if (!(value1 instanceof league)) {
        // Each later position returns a code one greater than the one before (-786431 for value1
        // up to -786428 for value4), so the caller can tell which argument was rejected.
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof String)) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 15: 
      if (!(value1 instanceof league)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      // value4 is stored without a type test for selector 15, unlike selector 14.
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    }
    return super.match4(proc, value1, value2, value3, value4, context);
  }

  // Rethrows any throwable unchecked so callers need not declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Generics are erased, so the cast does nothing at run time and the original throwable is
    // thrown as is; callers write throw rethrow$(...) only so Java sees that the branch ends, and
    // the outer throw never runs.
    throw (T) thrown;
  }
}
