package app.adapter;

public class AdapterFooter {
}
