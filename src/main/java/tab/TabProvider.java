// A tab of a sliding tab bar: its title and optional left/right icon URLs.
package tab;

public interface TabProvider {
    String getTabTitle();

    String getTabLeftIconUrl();

    String getTabRightIconUrl();
}
