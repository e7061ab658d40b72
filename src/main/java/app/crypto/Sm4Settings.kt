package app.crypto

class Sm4Settings {
    var secretKey = ""
    var iv = ""
}
