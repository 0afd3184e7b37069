/*
 * Named LabelButton style type that adds nothing to LabelButton.Style.
 */
package widget;

public class ActionButton extends LabelButton.Style {}
