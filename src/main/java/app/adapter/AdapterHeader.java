package app.adapter;

public class AdapterHeader {
}
