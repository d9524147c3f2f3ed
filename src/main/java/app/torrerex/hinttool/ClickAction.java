package app.torrerex.hinttool;

/** What a tap on a personal-training hint row does (the search screen opens the packages from it). */
public interface ClickAction {
    void onClick();
}
