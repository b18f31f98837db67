// Stand-in for JEI's IFocusGroup (no focus is used).
package mezz.jei.api.recipe;

/**
 * JEI's interface declares methods such as isEmpty; this one declares none.
 */
public interface IFocusGroup {
}
