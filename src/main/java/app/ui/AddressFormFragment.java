package app.ui;

/** The form of the address that a course's book is sent to; its arguments name the course and the screen that opened it. */
public class AddressFormFragment extends BaseFragment {
}
