package imageaction;

import coil.target.Target;

public interface ResultListener extends Target {
}
