// Stands in for the paywall UI library's switch colours (not served as a jar): the track, thumb and border colours,
// checked or not, enabled or not.
package app.markdown;

public class ToggleStyle {
    public gm.m_2 checkedTrackColor, uncheckedTrackColor, disabledCheckedTrackColor, disabledUncheckedTrackColor;
    public gm.m_2 checkedThumbColor, uncheckedThumbColor, disabledCheckedThumbColor, disabledUncheckedThumbColor;
    public gm.m_2 checkedBorderColor, uncheckedBorderColor, disabledCheckedBorderColor, disabledUncheckedBorderColor;
}
